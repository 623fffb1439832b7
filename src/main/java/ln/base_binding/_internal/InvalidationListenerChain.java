/*
 * Joins invalidation listeners for ListenerChain. Two listeners are merged into one composite that
 * passes each invalidation on to all listeners it holds. A single instance exists, because the
 * constructor is private.
 */
package ln.base_binding._internal;

import ln.base_binding.InvalidationListener;
import ln.base_binding.ObservableValue;
import ln.base_binding.listener.DefaultListenerList;
import ln.base_binding.underthehood.ListenerChain;

import org.jetbrains.annotations.NotNull;

public final class InvalidationListenerChain
        extends ListenerChain<InvalidationListener> {

    public static final InvalidationListenerChain INSTANCE = new InvalidationListenerChain();

    private static class CompositeInvalidationListener
            extends DefaultListenerList<InvalidationListener>
            implements InvalidationListener {

        CompositeInvalidationListener(
                InvalidationListener listener,
                InvalidationListener otherListener
        ) {
            super(listener, otherListener);
        }

        @Override
        public void invalidated(@NotNull ObservableValue observableValue) {
            // Each held listener receives the same observable value, in the list's iteration
            // order.
            for (InvalidationListener listener : this) {
                listener.invalidated(observableValue);
            }
        }
    }

    private InvalidationListenerChain() {
    }

    @Override
    protected InvalidationListener newListenerList(
            InvalidationListener listener,
            InvalidationListener otherListener
    ) {
        // Builds a new composite holding exactly these two listeners.
        return new CompositeInvalidationListener(listener, otherListener);
    }

}
