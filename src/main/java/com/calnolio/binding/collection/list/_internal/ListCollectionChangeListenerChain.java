/*
 * Supplies the list-change flavour of ListenerChain. When the chain is given two listeners through
 * newListenerList, it gets a CompositeListener that holds both and forwards every change
 * notification to each one in turn. One shared raw instance serves every element type through
 * generify.
 */
package com.calnolio.binding.collection.list._internal;

import com.calnolio.base.collection.iterate.ObjectIterable;
import com.calnolio.binding.collection.list.ListCollectionChange;
import com.calnolio.binding.collection.list.ListCollectionChangeListener;
import com.calnolio.binding.collection.list.R_ObservableList;

import ln.base_binding.listener.DefaultListenerList;
import ln.base_binding.underthehood.ListenerChain;

public class ListCollectionChangeListenerChain<E>
        extends ListenerChain<ListCollectionChangeListener<E>> {

    /**
     * Raw on purpose: the class declares no state typed by E, so through erasure one object can
     * stand in for every element type.
     */
    private static final ListCollectionChangeListenerChain INSTANCE = new ListCollectionChangeListenerChain<>();

    private static class CompositeListener<E>
            extends DefaultListenerList<ListCollectionChangeListener<E>>
            implements ListCollectionChangeListener<E> {
        private CompositeListener(
                ListCollectionChangeListener<E> listener,
                ListCollectionChangeListener<E> otherListener
        ) {
            super(listener, otherListener);
        }

        @Override
        public void change(
                R_ObservableList<E> observableList,
                ListCollectionChange changeType,
                ObjectIterable<? extends E> added,
                ObjectIterable<? extends E> removed
        ) {
            // Visits the listeners in the order the DefaultListenerList iteration yields them,
            // passing the same four arguments to each.
            for (ListCollectionChangeListener<E> listener : this) {
                listener.change(observableList, changeType, added, removed);
            }
        }
    }

    /**
     * Unchecked conversion of the shared instance to the caller's element type; no new chain is
     * created per call.
     */
    public static <E> ListCollectionChangeListenerChain<E> generify() {
        return INSTANCE;
    }

    @Override
    protected ListCollectionChangeListener<E> newListenerList(
            ListCollectionChangeListener<E> listener,
            ListCollectionChangeListener<E> otherListener
    ) {
        // Combines exactly the two given listeners into one composite that is itself a
        // ListCollectionChangeListener.
        return new CompositeListener<>(listener, otherListener);
    }

}
