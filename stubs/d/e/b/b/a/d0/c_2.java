// Stands in for the ads SDK's NativeAd: a destroy, b body, c call to action, d headline, e star rating.
package d.e.b.b.a.d0;

public abstract class c_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    // Stands in for the native-ad loaded listener.
    public interface c_3 {
        void a(c_2 nativeAd);
    }
}
