// Stands in for OkHttp's client (shrunk name); it is the served OkHttpClient.
package i;

import okhttp3.OkHttpClient;

public class a0 extends OkHttpClient {
}
