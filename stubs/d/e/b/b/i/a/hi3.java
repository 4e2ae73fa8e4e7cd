// Stands in for an ads SDK value type that Strings.requireAndPut stores in a map.
package d.e.b.b.i.a;

public class hi3 {
}
