// Stands in for Room's Migration (shrunk name c.t.u.b_2); only the type is used (the schema has no migrations).
package c.t.u;

public abstract class b_2 {
}
