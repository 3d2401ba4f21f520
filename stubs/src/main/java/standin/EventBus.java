// Stand-in host part: the event bus behind Forge's IEventBus.
package standin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Calls each listener whose event type (and generic type, for generic events) matches, by priority. */
public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {}

    private final String name;
    private final List<Listener> listeners = new ArrayList<>();

    public EventBus(String name) { this.name = name; }

    @Override
    public void register(Object target) {
        // Forge ignores a repeat register of the same target; here that target's listeners are
        // added again and run twice per post.
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        // Forge scans only public methods, inherited ones included; this scans every method the
        // class itself declares, private ones too.
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            // Forge throws IllegalArgumentException for a listener without exactly one parameter;
            // this skips it silently.
            if (annotation == null || Modifier.isStatic(method.getModifiers()) != statics || method.getParameterCount() != 1) continue;
            method.setAccessible(true);
            Type param = method.getGenericParameterTypes()[0];
            Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
            Object receiver = statics ? null : target;
            listeners.add(new Listener(method.getParameterTypes()[0], generic, annotation.priority(), annotation.receiveCanceled(), event -> {
                try {
                    method.invoke(receiver, event);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    if (cause instanceof RuntimeException r) throw r;
                    throw new RuntimeException(cause);
                }
            }));
        }
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(new Listener(eventType, null, EventPriority.NORMAL, false, event -> listener.accept((T) event)));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (!listener.type().isInstance(event)) continue;
            if (listener.generic() instanceof Class<?> g && event instanceof GenericEvent<?> ge && ge.getGenericType() != g) continue;
            if (event.isCanceled() && !listener.receiveCanceled()) continue;
            listener.call().accept(event);
        }
        return event.isCanceled();
    }

    @Override
    public String toString() { return name; }
}
