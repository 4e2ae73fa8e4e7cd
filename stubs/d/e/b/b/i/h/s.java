// Stands in for the shrunk immutable list that Play billing uses for product details params; o() is the empty one.
package d.e.b.b.i.h;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class s<E> extends AbstractList<E> {
    private final List<E> items;

    private s(List<E> items) { this.items = items; }

    public static <E> s<E> o() { return new s<>(Collections.emptyList()); }

    @Override
    public E get(int index) { return items.get(index); }

    @Override
    public int size() { return items.size(); }
}
