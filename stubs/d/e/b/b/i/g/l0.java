// Stands in for an SDK enum of field value types.
package d.e.b.b.i.g;

public enum l0 {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTES, MESSAGE
}
