// Stands in for the ads SDK's client API.
package d.e.b.b.a.a0.a;

public class r {
}
