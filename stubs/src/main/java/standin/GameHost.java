// Stand-in host: loads the mod as Forge would, makes one flat level with one player, and runs commands.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Usage: GameHost [--with-mutantmonsters] [COMMAND_FILE] — loads the game (with the Mutant Monsters stand-in as a
 * loaded mod when asked), then reads commands from the file, or from standard input, one a line ('#' starts a
 * comment). The mod is found through its META-INF/mods.toml on the class path, as Forge finds it.
 */
public class GameHost {
    private static final Map<String, EventBus> modBuses = new LinkedHashMap<>();
    private static final List<String> loadLog = new ArrayList<>();
    private static boolean loaded;
    private final Map<Entity, Integer> numbers = new LinkedHashMap<>();
    public final ServerLevel level = new ServerLevel();
    public ServerPlayer player;

    private GameHost() {
        Vanilla.init();
        level.namer = e -> "#" + number(e);
    }

    public static void main(String[] args) throws IOException {
        boolean mutant = args.length > 0 && args[0].equals("--with-mutantmonsters");
        if (mutant) args = java.util.Arrays.copyOfRange(args, 1, args.length);
        GameHost host = mutant ? load(MUTANT_MONSTERS) : load();
        loadLog.forEach(System.out::println);
        BufferedReader in = args.length > 0 ? Files.newBufferedReader(Path.of(args[0]))
                : new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            host.run(line).forEach(l -> System.out.println("  " + l));
        }
    }

    /**
     * Loads every mod on the class path (and the named extra mods) once per process, as the game does, then makes a
     * new flat level with one player.
     */
    public static GameHost load(String... extraMods) {
        GameHost host = new GameHost();
        if (!loaded) {
            loaded = true;
            try {
                host.loadMods(extraMods);
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException("Mod loading failed", e);
            }
        }
        host.player = Vanilla.PLAYER.m_20615_(host.level);
        host.player.m_7678_(0.5, 64, 0.5, 0, 0);
        host.level.m_7967_(host.player);
        SimpleChannel.localPlayer = () -> host.player;
        host.number(host.player);
        ClientSetup.join(host);
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(host.player));
        host.level.report().clear();
        return host;
    }

    public static List<String> loadLog() { return loadLog; }

    // ---- loading -------------------------------------------------------------------------------------------------

    private void loadMods(String... extraMods) throws ReflectiveOperationException, IOException {
        Map<String, List<Class<?>>> modClasses = new LinkedHashMap<>();
        Enumeration<URL> descriptors = GameHost.class.getClassLoader().getResources("META-INF/mods.toml");
        while (descriptors.hasMoreElements()) {
            URL url = descriptors.nextElement();
            String toml = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
            // Every modId = "..." assignment in the file becomes a mod id here, dependency entries
            // included. Forge reads mod ids only from the file's [[mods]] tables.
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
            List<Class<?>> classes = scanClasses(url);
            loadData(url);
            while (m.find()) modClasses.put(m.group(1), classes);
        }
        for (String extra : extraMods) modClasses.put(extra, List.of());
        modClasses.keySet().forEach(id -> FMLLoader.getLoadingModList().getMods().add(new ModInfo(id)));

        for (String modId : modClasses.keySet()) {
            EventBus bus = new EventBus(modId);
            modBuses.put(modId, bus);
            net.minecraftforge.fml.ModList.get().add(new net.minecraftforge.fml.javafmlmod.FMLModContainer(modId, bus));
        }
        for (Map.Entry<String, List<Class<?>>> mod : modClasses.entrySet()) {
            EventBus bus = modBuses.get(mod.getKey());
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
            for (Class<?> c : mod.getValue()) {
                Mod annotation = c.getAnnotation(Mod.class);
                if (annotation != null && annotation.value().equals(mod.getKey())) {
                    c.getDeclaredConstructor().newInstance();
                    loadLog.add("constructed mod " + mod.getKey() + " (" + c.getName() + ")");
                }
            }
            for (Class<?> c : mod.getValue()) {
                // Forge registers such a subscriber only for the running dist and for the mod its
                // modid names. Here both values are ignored, so every annotated class scanned for
                // this mod is registered.
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub == null) continue;
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
            }
            FMLJavaModLoadingContext.set(null);
        }
        for (Registry<?> registry : BuiltInRegistries.all().values()) postToMods(new RegisterEvent(registry));
        postToMods(new EntityAttributeCreationEvent());
        postSetup(new FMLCommonSetupEvent());
        ClientSetup.run(this);
        for (String modId : modClasses.keySet()) loadConfig(modId, false);
        if (modClasses.containsKey(MUTANT_MONSTERS)) loadLog.add("mutantmonsters conversions " + mutantConversions());

        for (Map.Entry<net.minecraft.resources.ResourceKey<?>, Registry<?>> e : BuiltInRegistries.all().entrySet()) {
            List<String> ids = e.getValue().getKeys().stream().filter(id -> !id.m_135827_().equals("minecraft")).map(ResourceLocation::toString).toList();
            if (ids.isEmpty()) continue;
            loadLog.add("registered " + e.getKey().location().m_135815_() + " (" + ids.size() + "): " + String.join(" ", ids));
        }
        for (Map.Entry<ResourceLocation, net.minecraft.world.item.CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            List<String> items = tab.getValue().m_260957_().stream().map(st -> String.valueOf(st.m_41720_())).toList();
            loadLog.add("tab " + tab.getKey() + " \"" + tab.getValue().m_40786_().getString() + "\" (" + tab.getValue().m_40786_().key() + ") icon " + tab.getValue().m_40787_().m_41720_()
                    + ", " + items.size() + " entries: " + String.join(" ", items));
        }
        List<String> withAttributes = DefaultAttributes.all().keySet().stream().map(Object::toString).filter(id -> !id.startsWith("minecraft:")).sorted().toList();
        if (!withAttributes.isEmpty()) loadLog.add("attributes (" + withAttributes.size() + "): " + String.join(" ", withAttributes));
    }

    void postToMods(Event event) {
        for (EventBus bus : modBuses.values()) bus.post(event);
    }

    void postSetup(ParallelDispatchEvent event) {
        postToMods(event);
        event.runEnqueuedWork();
    }

    static final String MUTANT_MONSTERS = "mutantmonsters";

    /** The stand-in Mutant Monsters config: its conversion list and how often it was re-read. */
    static String mutantConversions() {
        fuzs.mutantmonsters.config.ServerConfig c = fuzs.mutantmonsters.config.ServerConfig.INSTANCE;
        return c.mutantXConversionsRaw + ", re-read " + c.reloads + " times";
    }

    /** A mod's config loads (or reloads): Forge posts the event on that mod's own bus only. */
    public void loadConfig(String modId, boolean reload) {
        ModConfig config = new ModConfig(modId);
        EventBus bus = modBuses.get(modId);
        if (bus != null) bus.post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
    }


    /** The mod's data pack: its damage types (data/NS/damage_type/NAME.json) join the damage type registry. */
    private static void loadData(URL descriptor) throws IOException {
        for (String n : listFiles(descriptor)) {
            Matcher m = Pattern.compile("data/([^/]+)/damage_type/([^/]+)\\.json").matcher(n);
            if (!m.matches()) continue;
            String json;
            try (InputStream in = GameHost.class.getClassLoader().getResourceAsStream(n)) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Only message_id is read. The game's damage type format also carries exhaustion and
            // scaling, which are ignored here.
            Matcher id = Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
            if (!id.find()) throw new IOException("no message_id in " + n);
            BuiltInRegistries.DAMAGE_TYPE.register(new ResourceLocation(m.group(1), m.group(2)), new net.minecraft.world.damagesource.DamageType(id.group(1)));
        }
    }

    private static List<Class<?>> scanClasses(URL descriptor) throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        for (String n : listFiles(descriptor)) {
            // Forge finds @Mod and subscriber classes from scanned annotation data without loading
            // them. Here every matching class file is loaded, though not initialized.
            if (!n.endsWith(".class") || n.contains("$") && !n.matches(".*\\$[A-Za-z_][A-Za-z0-9_]*\\.class")) continue;
            try {
                classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, GameHost.class.getClassLoader()));
            } catch (ClassNotFoundException | LinkageError e) {
                // a class that cannot load is left out, as a broken class would be
            }
        }
        return classes;
    }

    /** Every file beside the descriptor's META-INF, in the mod's directory or jar. */
    private static List<String> listFiles(URL descriptor) throws IOException {
        List<String> names = new ArrayList<>();
        if (descriptor.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) descriptor.openConnection()).getJarFile()) {
                jar.stream().map(e -> e.getName()).filter(n -> !n.endsWith("/")).forEach(names::add);
            }
        } else {
            Path root;
            try {
                root = new File(descriptor.toURI()).toPath().getParent().getParent();
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(Files::isRegularFile).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        }
        return names;
    }

    // ---- commands ------------------------------------------------------------------------------------------------

    /** Runs one command; returns what it printed, then what the level reported meanwhile. */
    public List<String> run(String line) {
        List<String> out = new ArrayList<>();
        String[] a = line.strip().split("\\s+");
        try {
            switch (a[0]) {
                case "spawn" -> out.add(spawn(a[1], d(a[2]), d(a[3]), d(a[4])));
                case "tick" -> {
                    int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                    for (int i = 0; i < n; i++) tick();
                    out.add("ticked " + n);
                }
                case "effect" -> {
                    LivingEntity e = (LivingEntity) entity(a[1]);
                    MobEffect effect = BuiltInRegistries.MOB_EFFECT.m_7745_(new ResourceLocation(a[2]));
                    if (effect == null) throw new IllegalArgumentException("no effect " + a[2]);
                    boolean added = e.m_7292_(new MobEffectInstance(effect, Integer.parseInt(a[3]) * 20));
                    out.add((added ? "gave " : "could not give ") + a[2] + " to #" + a[1]);
                }
                case "hurt" -> {
                    Entity e = entity(a[1]);
                    DamageSource source = a.length > 3 && a[3].equals("player") ? level.m_269111_().m_269075_(player) : level.m_269111_().m_269264_();
                    float before = e instanceof LivingEntity l ? l.m_21223_() : 0;
                    boolean hurt = e.m_6469_(source, Float.parseFloat(a[2]));
                    float after = e instanceof LivingEntity l ? l.m_21223_() : 0;
                    out.add("hurt #" + a[1] + " by " + a[2] + (hurt ? String.format(": health %.2f -> %.2f (lost %.2f)", before, after, before - after) : ": no damage taken"));
                }
                case "list" -> list(out);
                case "reload-config" -> {
                    if (!modBuses.containsKey(MUTANT_MONSTERS)) throw new IllegalStateException("mutantmonsters is not loaded");
                    loadConfig(MUTANT_MONSTERS, true);
                    out.add("mutantmonsters conversions " + mutantConversions());
                }
                case "place" -> out.add(place(a[1], Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]), a.length > 5 ? a[5] : null));
                case "blocks" -> {
                    int[] b = new int[6];
                    for (int i = 0; i < 6; i++) b[i] = Integer.parseInt(a[i + 1]);
                    for (int y = Math.max(b[1], b[4]); y >= Math.min(b[1], b[4]); y--)
                        for (int x = Math.min(b[0], b[3]); x <= Math.max(b[0], b[3]); x++)
                            for (int z = Math.min(b[2], b[5]); z <= Math.max(b[2], b[5]); z++) {
                                BlockState s = level.m_8055_(new BlockPos(x, y, z));
                                if (!s.m_60795_()) out.add(x + " " + y + " " + z + " " + s);
                            }
                    if (out.isEmpty()) out.add("only air");
                }
                case "interact" -> {
                    Entity e = entity(a[1]);
                    player.m_20260_(a.length > 2 && a[2].equals("sneak"));
                    InteractionResult r = player.m_36157_(e, InteractionHand.MAIN_HAND);
                    player.m_20260_(false);
                    out.add("interact #" + a[1] + ": " + r);
                }
                case "hold" -> {
                    Item item = BuiltInRegistries.ITEM.m_7745_(new ResourceLocation(a[1]));
                    if (item == null) throw new IllegalArgumentException("no item " + a[1]);
                    player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
                    out.add("holding " + player.m_21205_());
                }
                case "use" -> {
                    ItemStack stack = player.m_21205_();
                    if (a.length < 4) {
                        out.add("use " + (stack.m_41619_() ? "nothing" : stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_()));
                    } else {
                        BlockPos pos = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                        Direction face = a.length > 4 ? Direction.m_122402_(a[4]) : Direction.UP;
                        out.add("use on " + pos + " " + face + ": " + (stack.m_41619_() ? InteractionResult.PASS
                                : stack.m_41720_().m_6225_(new net.minecraft.world.item.context.UseOnContext(player, InteractionHand.MAIN_HAND, pos, face))));
                    }
                    out.add("holding " + player.m_21205_());
                }
                case "key" -> {
                    int code = ClientSetup.keyCode(a[1]);
                    if (code == 256 && net.minecraft.client.Minecraft.m_91087_().f_91080_ != null) {
                        out.addAll(GuiHost.key(code));
                    } else {
                        Window.get().press(code);
                        out.add("holding key " + a[1] + " for the next tick");
                    }
                }
                case "screen" -> out.addAll(GuiHost.screen());
                case "render" -> out.addAll(ClientSetup.render(this));
                case "click" -> out.addAll(GuiHost.click(a[1]));
                default -> out.add("unknown command " + a[0]);
            }
        } catch (RuntimeException e) {
            out.add("error: " + e);
        }
        out.addAll(level.report());
        level.report().clear();
        player.messages().forEach(m -> out.add("chat: " + m));
        player.messages().clear();
        return out;
    }

    public void tick() {
        ClientSetup.input(this);
        level.tick();
        ClientSetup.clientTick(this);
    }

    private static double d(String s) { return Double.parseDouble(s); }

    /** Spawns as the summon command does: at the exact position, first-spawn setup, then into the level. */
    public String spawn(String id, double x, double y, double z) {
        EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(new ResourceLocation(id));
        if (type == null) throw new IllegalArgumentException("no entity type " + id);
        Entity e = type.m_20615_(level);
        e.m_7678_(x, y, z, 0, 0);
        // The summon command takes the difficulty at the entity's position from the level; here
        // each spawn gets a new DifficultyInstance instead.
        if (e instanceof Mob mob) mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
        level.m_7967_(e);
        return "spawned " + id + " #" + number(e);
    }

    /**
     * The player places a block: set, then Forge's place event on the game bus (canceled: undone). A block with a
     * facing faces the given way, else toward the player as a carved pumpkin does.
     */
    public String place(String id, int x, int y, int z, String facing) {
        Block block = BuiltInRegistries.BLOCK.m_7745_(new ResourceLocation(id));
        if (block == null || block == net.minecraft.world.level.block.Blocks.f_50016_) throw new IllegalArgumentException("no block " + id);
        BlockState state = block.m_49966_();
        if (state.m_61138_(BlockStateProperties.f_61374_)) {
            Direction d = facing != null ? Direction.m_122402_(facing) : Direction.m_122364_(player.m_146908_()).m_122424_();
            if (d == null) throw new IllegalArgumentException("no facing " + facing);
            state = state.m_61124_(BlockStateProperties.f_61374_, d);
        }
        BlockPos pos = new BlockPos(x, y, z);
        BlockState before = level.m_8055_(pos);
        level.m_7731_(pos, state, 3);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, player))) {
            level.m_7731_(pos, before, 3);
            return "placing " + id + " was canceled";
        }
        return "placed " + state + " at " + pos;
    }

    public int number(Entity e) {
        for (Entity other : level.entities()) numbers.computeIfAbsent(other, k -> numbers.size());
        return numbers.computeIfAbsent(e, k -> numbers.size());
    }

    public Entity entity(String n) {
        int wanted = Integer.parseInt(n);
        for (Entity e : level.entities()) if (number(e) == wanted) return e;
        throw new IllegalArgumentException("no entity #" + n);
    }

    private void list(List<String> out) {
        for (Entity e : new ArrayList<>(level.entities())) {
            StringBuilder s = new StringBuilder();
            s.append('#').append(number(e)).append(' ').append(e.m_6095_()).append(String.format(" at %.2f %.2f %.2f", e.m_20185_(), e.m_20186_(), e.m_20189_()));
            if (e instanceof LivingEntity l) {
                s.append(String.format(" health %.2f/%.2f", l.m_21223_(), l.m_21233_()));
                if (!l.m_21220_().isEmpty()) s.append(" effects ").append(l.m_21220_());
            }
            if (e instanceof Mob m && m.m_5448_() != null) s.append(" target #").append(number(m.m_5448_()));
            Object animation = synced(e, "DATA_animationid");
            if (animation != null) s.append(" animation ").append(animation).append(" tick ").append(synced(e, "DATA_tick"));
            if (e instanceof TamableAnimal t) {
                Object state = call(e, "getState");
                if (state != null) s.append(" state ").append(state);
                if (t.m_269323_() != null) s.append(" owner #").append(number(t.m_269323_()));
            }
            if (!e.getPersistentData().m_128456_()) s.append(" data ").append(e.getPersistentData());
            if (e.m_20202_() != null) s.append(" riding #").append(number(e.m_20202_()));
            if (e.m_146895_() != null) s.append(" ridden by #").append(number(e.m_146895_()));
            for (Map.Entry<ResourceLocation, ICapabilityProvider> cap : e.capabilities().providers().entrySet()) {
                if (cap.getValue() instanceof INBTSerializable<?> ser) s.append(' ').append(cap.getKey()).append(' ').append(ser.serializeNBT());
            }
            ClientSetup.describe(this, e, s);
            out.add(s.toString());
        }
    }

    /** The value of a synced data field the entity's class declares under this name, if any. */
    public static Object synced(Entity e, String field) {
        for (Class<?> c = e.getClass(); c != Entity.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return e.m_20088_().m_135370_((EntityDataAccessor<?>) f.get(null));
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException | RuntimeException ex) {
                return null;
            }
        }
        return null;
    }

    static Object call(Object o, String method) {
        try {
            Method m = o.getClass().getMethod(method);
            return m.invoke(o);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

}
