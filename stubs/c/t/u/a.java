// Stands in for Room's AutoMigrationSpec (shrunk name c.t.u.a); only the type is used.
package c.t.u;

public interface a {
}
