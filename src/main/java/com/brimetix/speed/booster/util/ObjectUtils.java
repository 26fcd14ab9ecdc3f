package com.brimetix.speed.booster.util;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Provides backward compatible counterparts of the JDK7 {@link java.util.Objects} methods.
 */
public class ObjectUtils {
    /**
     * Do not allow {@link ObjectUtils} to be instantiated.
     */
    private ObjectUtils() {
        // Thrown even if the private constructor is reached through reflection, so no instance can
        // ever exist.
        throw new AssertionError("No java.util.Objects instances for you!");
    }

    /**
     * Check if two objects equal each other, handle null arguments gracefully.
     */
    public static boolean areEqual(Object a, Object b) {
        // The identity check covers two nulls and the same object; a null a with a non-null b
        // returns false without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Calculate hash code for an object, handle null arguments gracefully.
     */
    public static int hashOf(Object o) {
        return (o != null ? o.hashCode() : 0);
    }

    /**
     * Calculate a combined hash code for objects, handle null arguments gracefully.
     */
    public static int hashAll(Object... values) {
        // Null elements hash as 0, and a null array yields 0.
        return Arrays.hashCode(values);
    }

    /**
     * Get string representation of an object, handle null arguments gracefully.
     */
    public static String stringOf(Object o) {
        return String.valueOf(o);
    }

    /**
     * Get string representation of an object with default value if the original object is null.
     */
    public static String stringOrDefault(Object o, String defaultValue) {
        return o != null ? o.toString() : defaultValue;
    }

    /**
     * Compare objects with a specified comparator.
     */
    public static <T> int compareWith(T a, T b, Comparator<? super T> comparator) {
        // When a and b are the same reference (including both null) the comparator is never
        // called; otherwise it must accept whatever a and b are, nulls included.
        return a == b ? 0 : comparator.compare(a, b);
    }

    /**
     * Returns the object, throws a {@link NullPointerException} if it is null.
     */
    public static <T> T requireNonNull(T o) {
        if (o == null) {
            throw new NullPointerException();
        }
        return o;
    }

    /**
     * Returns the object, throws a {@link NullPointerException} with message if it is null.
     */
    public static <T> T requireNonNullWithMessage(T o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
        return o;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean nonNull(Object o) {
        return o != null;
    }

}
