// Stands in for the ads SDK's threading switches: all off, so work runs on the calling thread.
package d.e.b.b.i.a;

public class lv {
    public static final lv a = new lv();
    public static final lv b = new lv();
    public static final lv c = new lv();

    public Object e() {
        return Boolean.FALSE;
    }
}
