// Stands in for the ads SDK's InitializationStatus.
package d.e.b.b.a.z;

public class b_2 {
}
