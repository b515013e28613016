/*
 * RxBus message: an action code plus an optional payload, which is null from the one-argument
 * constructor.
 */
package com.quadenor.todancefriends.base;

public class Event {
    public int action;
    public Object object;

    public Event(int action) {
        this.action = action;
    }

    public Event(int action, Object object) {
        this.action = action;
        this.object = object;
    }
}
