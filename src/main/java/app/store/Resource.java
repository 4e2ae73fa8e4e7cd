/*
 * Immutable wrapper pairing a LOADING, ERROR or SUCCESS status with data and a message, all set
 * once.
 */
package app.store;

public class Resource<T> {
    public enum Status { LOADING, ERROR, SUCCESS }

    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
}
