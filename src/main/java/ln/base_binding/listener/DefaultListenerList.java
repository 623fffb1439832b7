/*
 * Fixed pair of listeners iterated in the given order. List.of rejects null, so iterating throws
 * NullPointerException if either listener is null.
 */
package ln.base_binding.listener;

import java.util.Iterator;
import java.util.List;

public class DefaultListenerList<L> implements Iterable<L> {

    private final L listener;
    private final L otherListener;

    protected DefaultListenerList(L listener, L otherListener) {
        this.listener = listener;
        this.otherListener = otherListener;
    }

    @Override
    public Iterator<L> iterator() {
        return List.of(listener, otherListener).iterator();
    }

}
