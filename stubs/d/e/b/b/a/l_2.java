// Stands in for the ads SDK's LoadAdError.
package d.e.b.b.a;

public class l_2 extends a {
    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
