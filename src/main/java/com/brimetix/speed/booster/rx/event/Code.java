package com.brimetix.speed.booster.rx.event;

/**
 * Mutable holder for an int code. The field stays public and non-final, so holders may change it
 * after creation.
 */
public class Code {
    public static final int DEFAULT = 0;
    public int code;

    public Code(int code) {
        this.code = code;
    }

    public static Code create(int code) {
        return new Code(code);
    }


}
