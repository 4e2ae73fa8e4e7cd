// Stands in for the ads SDK's empty ad loader, used when none could be built.
package d.e.b.b.a.a0.a;

public class d3 extends h0 {
}
