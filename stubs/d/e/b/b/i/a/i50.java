// Stands in for the ads SDK's mediation adapter creator.
package d.e.b.b.i.a;

public class i50 {
}
