/*
 * Generic event object: a String action that subscribers branch on, plus a payload of type T. Both
 * are null until set.
 */
package com.quarotro.wholesale.event;

/**
 * EventBus 事件：action 区分事件（见 EventAction），data 携带数据
 */
public class EventBase<T> {

    private String action;
    private T data;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
