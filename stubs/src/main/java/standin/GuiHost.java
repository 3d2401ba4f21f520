// Stand-in host part: the client's open screen, drawn through the recording GuiGraphics, its buttons and keys.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/**
 * Lets a caller inspect and drive the client's open screen as text: screen renders it into the
 * recording graphics and lists what was drawn plus each button, while click and key send a left
 * click at a button's centre or a key press to that screen. after then reports whether the screen
 * stayed, changed or closed. openMenuScreen builds the client menu from the extra-data bytes,
 * creates the screen through the factory registered for the menu type, sets that menu as the
 * player's open container and shows the screen.
 */
public final class GuiHost {
    private static final Logger LOGGER = LoggerFactory.getLogger("Screens");

    private GuiHost() {}

    /** Draws the open screen (mouse outside it) and lists each text, image and fill drawn, then each button. */
    static List<String> screen() {
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (screen == null) return List.of("no screen");
        GuiGraphics g = new GuiGraphics();
        screen.m_88315_(g, -1, -1, 0.0F);
        List<String> out = new ArrayList<>();
        out.add("screen " + name(screen) + " " + screen.f_96543_ + "x" + screen.f_96544_ + menu(screen));
        for (GuiGraphics.Drawn d : g.drawn()) out.add(describe(d));
        for (Button b : screen.m_6702_()) {
            out.add("button " + label(b) + " at " + b.m_252754_() + "," + b.m_252907_() + " size " + b.m_5711_() + "x" + b.m_93694_()
                    + (b.f_93623_ ? "" : " inactive") + (b.f_93624_ ? "" : " hidden"));
        }
        return out;
    }

    /**
     * Clicks (left button, at its centre) the open screen's button named by its translation key, the key's last
     * segment with or without "button_" ("next"), or its text; case does not matter.
     */
    static List<String> click(String button) {
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (screen == null) return List.of("no screen");
        Button found = null;
        for (Button b : screen.m_6702_()) {
            if (matches(b, button)) {
                found = b;
                break;
            }
        }
        if (found == null) {
            List<String> labels = new ArrayList<>();
            for (Button b : screen.m_6702_()) labels.add(label(b));
            return List.of("no button " + button + " on " + name(screen) + "; its buttons: " + (labels.isEmpty() ? "none" : String.join(", ", labels)));
        }
        int x = found.m_252754_() + found.m_5711_() / 2;
        int y = found.m_252907_() + found.m_93694_() / 2;
        boolean taken = screen.m_6375_(x, y, 0);
        List<String> out = new ArrayList<>();
        out.add("click " + label(found) + " at " + x + "," + y + (taken ? "" : ": nothing took the click"));
        out.add(after(screen));
        return out;
    }

    /** Presses a key (GLFW code, e.g. 256 Escape) on the open screen. */
    static List<String> key(int glfwKey) {
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (screen == null) return List.of("no screen");
        boolean handled = screen.m_7933_(glfwKey, 0, 0);
        return List.of("key " + glfwKey + " on " + name(screen) + (handled ? "" : ": not handled"), after(screen));
    }

    /**
     * The client half of NetworkHooks.openScreen: builds the client menu through the type's factory from the extra
     * data, opens the screen registered for the type, and makes that menu the local player's open container.
     */
    public static void openMenuScreen(MenuType<?> type, int windowId, Component title, byte[] extraData) {
        open(type, windowId, title, extraData);
    }

    private static <T extends AbstractContainerMenu> void open(MenuType<T> type, int windowId, Component title, byte[] extraData) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null) return;
        MenuScreens.ScreenConstructor<T, ?> factory = MenuScreens.getScreenFactory(type).orElse(null);
        if (factory == null) {
            LOGGER.warn("Failed to create screen for menu type: {}", type);
            return;
        }
        T menu = type.create(windowId, player.m_150109_(), new FriendlyByteBuf(Unpooled.wrappedBuffer(extraData)));
        Screen screen = factory.m_96214_(menu, player.m_150109_(), title);
        player.f_36096_ = ((MenuAccess<?>) screen).m_6262_();
        mc.m_91152_(screen);
    }

    private static boolean matches(Button b, String name) {
        String n = name.toLowerCase(Locale.ROOT);
        String key = b.m_6035_().key();
        if (key != null) {
            String k = key.toLowerCase(Locale.ROOT);
            String last = k.substring(k.lastIndexOf('.') + 1);
            if (n.equals(k) || n.equals(last) || (last.startsWith("button_") && n.equals(last.substring("button_".length())))) return true;
        }
        return n.equals(b.m_6035_().getString().toLowerCase(Locale.ROOT));
    }

    private static String after(Screen before) {
        Screen now = Minecraft.m_91087_().f_91080_;
        if (now == null) return "screen closed";
        return (now == before ? "screen stays " : "screen now ") + name(now) + menu(now);
    }

    private static String name(Screen screen) {
        return screen.getClass().getSimpleName() + " \"" + screen.m_96636_().getString() + "\"";
    }

    private static String menu(Screen screen) {
        if (!(screen instanceof MenuAccess<?> access)) return "";
        AbstractContainerMenu menu = access.m_6262_();
        return " menu " + menu.m_6772_() + " window " + menu.f_38840_;
    }

    private static String label(Button b) {
        String key = b.m_6035_().key();
        return "\"" + b.m_6035_().getString() + "\"" + (key != null ? " (" + key + ")" : "");
    }

    private static String describe(GuiGraphics.Drawn d) {
        if (d instanceof GuiGraphics.Text t) {
            return "text \"" + t.text() + "\"" + (t.key() != null ? " (" + t.key() + ")" : "") + " at " + t.x() + "," + t.y() + " colour "
                    + hex(t.color()) + (t.shadow() ? " shadow" : "");
        }
        if (d instanceof GuiGraphics.Image i) {
            return "image " + i.texture() + " at " + i.x() + "," + i.y() + " size " + i.width() + "x" + i.height() + " uv " + num(i.u()) + ","
                    + num(i.v()) + " of " + i.textureWidth() + "x" + i.textureHeight() + (i.exists() ? " exists" : " missing");
        }
        GuiGraphics.Fill f = (GuiGraphics.Fill) d;
        return "fill " + f.x1() + "," + f.y1() + " to " + f.x2() + "," + f.y2() + " colour " + hex(f.colorFrom())
                + (f.colorTo() != f.colorFrom() ? " to " + hex(f.colorTo()) : "");
    }

    private static String hex(int argb) { return String.format("%08x", argb); }

    private static String num(float f) { return f == (int) f ? Integer.toString((int) f) : Float.toString(f); }
}
