// Stand-in (README).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

/** Calls the @SubscribeEvent methods that take the posted event: a class's static ones, an object's others. */
public class IEventBus {
    private final Map<Method, Object> listeners = new LinkedHashMap<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) listeners.put(m, target);
    }

    public boolean post(Event event) {
        for (var l : List.copyOf(listeners.entrySet())) {
            try {
                if (l.getKey().getParameterTypes()[0].isInstance(event)) l.getKey().invoke(l.getValue(), event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }
}
