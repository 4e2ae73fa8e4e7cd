// Stands in for the shrunk LifecycleOwner name of androidx.lifecycle.
package c.q;

public interface n extends androidx.lifecycle.LifecycleOwner {
}
