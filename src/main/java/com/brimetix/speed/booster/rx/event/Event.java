package com.brimetix.speed.booster.rx.event;

/**
 * Immutable message posted on the event bus. The service posts KIND_FIRST with a package name, and
 * KIND_SECOND or KIND_THIRD with no text.
 */
public class Event {
    public static final int KIND_FIRST = 0;
    public static final int KIND_SECOND = 1;
    public static final int KIND_THIRD = 2;
    public static final int KIND_FOURTH = 3;

    public final int kind;
    public final String text;


    public Event(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public static Event create(int kind, String text) {
        return new Event(kind, text);
    }

    /**
     * Shorthand for events that carry only a kind; text is then null.
     */
    public static Event create(int kind) {
        return new Event(kind, null);
    }

}
