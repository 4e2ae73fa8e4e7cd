// Stands in for the ads SDK's internal checked exception; a makes one with a message and cause.
package com.google.android.gms.internal.ads;

public class zzbu extends Exception {
    public zzbu(String message, Throwable cause) {
        super(message, cause);
    }

    public static zzbu a(String message, Throwable cause) {
        return new zzbu(message, cause);
    }
}
