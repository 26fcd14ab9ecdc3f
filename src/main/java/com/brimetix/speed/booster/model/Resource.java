/*
 * Wraps a value together with a load status and an optional message. success and loading carry no
 * message, error carries one, and any of the three can also carry data, such as old data while
 * loading. Equality covers status, message and data.
 */
package com.brimetix.speed.booster.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means an instance of a subclass never equals a plain Resource.
        if (o == null || getClass() != o.getClass())
            return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status)
            return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        // Uses the data's own equals, so two Resources holding equal lists are equal even when the
        // lists are different objects.
        return data != null ? data.equals(resource.data) : resource.data == null;

    }

    @Override
    public int hashCode() {
        // Relies on status being non-null, as annotated; a null message or null data hashes as 0.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
