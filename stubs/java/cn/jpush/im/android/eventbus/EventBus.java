/*
 * Stand-in for the event bus bundled with the JMessage SDK, which cannot be had here.
 * A small working bus: post(event) calls each registered subscriber's public one-argument methods
 * named onEvent (on the posting thread) or onEventMainThread (on the main thread) whose parameter
 * type accepts the event.
 */
package cn.jpush.im.android.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private static final EventBus defaultBus = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return defaultBus;
    }

    /**
     * A repeat registration is ignored; greenrobot's bus throws instead.
     */
    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.getParameterTypes().length != 1
                        || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                // Methods named onEventBackgroundThread or onEventAsync, which greenrobot's bus
                // also calls, get nothing here.
                if (method.getName().equals("onEvent")) {
                    invoke(method, subscriber, event);
                } else if (method.getName().equals("onEventMainThread")) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        invoke(method, subscriber, event);
                    } else {
                        postToMainThread(method, subscriber, event);
                    }
                }
            }
        }
    }

    private void postToMainThread(final Method method, final Object subscriber, final Object event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (subscribers.contains(subscriber)) {
                    invoke(method, subscriber, event);
                }
            }
        });
    }

    /**
     * Subscriber exceptions reach the poster and stop later deliveries; greenrobot's bus by
     * default logs them and goes on.
     */
    private static void invoke(Method method, Object subscriber, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
