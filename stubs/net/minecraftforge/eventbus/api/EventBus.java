// Stand-in of Forge's event bus: listeners by event type, and by type parameter for generic events.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** A class: its static @SubscribeEvent methods; any other object: its non-static ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            Type param = method.getGenericParameterTypes()[0];
            Type generic = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            listen(method.getParameterTypes()[0], generic, event -> {
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listen(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, (Consumer<Event>) consumer);
    }

    private void listen(Class<?> type, Type generic, Consumer<Event> consumer) {
        listeners.add(event -> {
            if (type.isInstance(event) && (generic == null || generic.equals(event.getGenericType()))) consumer.accept(event);
        });
    }

    /**
     * Listeners run in the order they were added, with no priorities or cancellation, and nothing
     * is returned; Forge's bus orders them by priority, skips cancelled events for most listeners
     * and returns whether the event was cancelled.
     */
    public void post(Event event) {
        for (Consumer<Event> listener : new ArrayList<>(listeners)) listener.accept(event);
    }
}
