// Stands in for the ads SDK's native-ad binder: the assets of one placeholder ad; p price, w store.
package d.e.b.b.i.a;

import android.os.RemoteException;

public class ny {
    public final String a = "Test Ad";
    public final String b = "This is a placeholder ad.";
    public final String c = "Open";
    public final String d = "Free";
    public final String e = "Play Store";
    public final Double f = 4.0;

    public String p() throws RemoteException {
        return d;
    }

    public String w() throws RemoteException {
        return e;
    }
}
