/*
 * Routes registration and posting through EventBus.getDefault(). register and unregister first
 * check isRegistered, so repeated or unmatched calls do nothing.
 */
package com.quarotro.wholesale.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册、注销、发送
 */
public class EventBusUtil {

    /**
     * 注册订阅者，已注册的不重复注册
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * 注销订阅者，未注册的忽略
     */
    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Posts on the default bus, so only subscribers registered on that same instance receive the
     * event.
     */
    public static void post(EventBase event) {
        EventBus.getDefault().post(event);
    }
}
