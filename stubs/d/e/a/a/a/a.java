// Stands in for the mediation adapter's settings: a asks for native banner ads.
package d.e.a.a.a;

public class a {
    public static boolean a;
}
