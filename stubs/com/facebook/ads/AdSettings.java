// Stands in for the second ad network's settings: the test device ids.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> a = new HashSet<>();

    public static synchronized void addTestDevice(String deviceId) {
        a.add(deviceId);
    }
}
