// Stand-in for AndroidEventBus (org.simple.eventbus): delivers a posted event to each registered
// object's @Subscriber methods whose tag matches and whose parameter accepts the event, on the
// main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                methods.add(method);
            }
        }
        synchronized (this) {
            subscribers.put(subscriber, methods);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    private synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    /**
     * Only this tagged form exists, unlike AndroidEventBus, which also has post(event) with
     * DEFAULT_TAG; every match runs on the main thread, at once when posted there and queued
     * otherwise, whatever its Subscriber mode.
     */
    public void post(Object event, String tag) {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                            && method.getParameterTypes()[0].isInstance(event)) {
                        deliveries.add(() -> deliver(entry.getKey(), method, event));
                    }
                }
            }
        }
        for (Runnable delivery : deliveries) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                delivery.run();
            } else {
                new Handler(Looper.getMainLooper()).post(delivery);
            }
        }
    }

    /**
     * Skips a subscriber unregistered between the post and the delivery.
     */
    private void deliver(Object subscriber, Method method, Object event) {
        if (!isRegistered(subscriber)) {
            return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
