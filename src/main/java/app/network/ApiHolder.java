/*
 * Static slot that ContentRepository fills once with a built d0 and then reuses.
 */
package app.network;

import l.d0;

public class ApiHolder {
    public static d0 retrofit;
}
