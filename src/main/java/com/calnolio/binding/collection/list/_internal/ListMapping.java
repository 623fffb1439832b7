/*
 * Keeps two observable lists in step through an ElementMapper, in both directions. The constructor
 * first rebuilds the target from the mapped source, then attaches a MappingListener to each list.
 * Each listener replays its list's change on the other list, and a shared flag stops the replay
 * from bouncing back. destroy detaches both listeners.
 */
package com.calnolio.binding.collection.list._internal;

import com.calnolio.base.collection.list.IList;
import com.calnolio.binding.collection.list.ListChange;
import com.calnolio.binding.collection.list.ListChangeListener;
import com.calnolio.binding.collection.list.R_ObservableList;
import com.calnolio.binding.collection.list.W_ObservableList;
import com.calnolio.binding.collection.util.ElementMapper;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicBoolean;

public class ListMapping<M, N> {

    private final MappingListener<M, N> sourceListener;
    private final MappingListener<N, M> targetListener;
    private final W_ObservableList<M> sourceList;
    private final W_ObservableList<N> targetList;

    public ListMapping(W_ObservableList<M> sourceList, W_ObservableList<N> targetList, ElementMapper<M, N> mapper) {
        this.sourceList = sourceList;
        this.targetList = targetList;

        // Filling happens before any listener is attached, so neither the clear nor the bulk
        // insert is replayed onto the source.
        targetList.clear();
        targetList.injectAll(IList.ofAll(sourceList.map(mapper::create)));

        // Shared flag keeps the two listeners from echoing each other's changes back
        AtomicBoolean updating = new AtomicBoolean(false);
        this.sourceListener = new MappingListener<>(updating, targetList, mapper);
        this.targetListener = new MappingListener<>(updating, sourceList, mapper.getInverse());

        this.sourceList.addChangeListener(sourceListener);
        this.targetList.addChangeListener(targetListener);
    }

    /**
     * Only stops syncing; both lists keep their current contents.
     */
    public void destroy() {
        sourceList.removeChangeListener(sourceListener);
        targetList.removeChangeListener(targetListener);
    }

    /**
     * Replays one list's changes onto the other list. The mapper argument runs in the same
     * direction as the change.
     */
    private static class MappingListener<S, T> implements ListChangeListener<S> {

        private final AtomicBoolean updating;
        private final W_ObservableList<T> target;
        private final ElementMapper<S, T> mapper;

        private MappingListener(AtomicBoolean updating, W_ObservableList<T> target, ElementMapper<S, T> mapper) {
            this.updating = updating;
            this.target = target;
            this.mapper = mapper;
        }

        @Override
        public void change(R_ObservableList<S> observableList, ListChange changeType, int fromIndex, int toIndex, S oldValue, S newValue) {
            // If the flag is already set, this change is an echo of the other listener's write and
            // is dropped. For example, adding x at source index 2 sets the flag and injects
            // create(x) at target index 2. The target listener then fires, fails the compareAndSet
            // and returns.
            if (!updating.compareAndSet(false, true))
                return;
            try {
                switch (changeType) {
                    // The new position comes from toIndex, while REMOVED uses fromIndex.
                    case ADDED : target.injectAt(toIndex, mapper.create(newValue));
                                    break;
                    // The mapper is handed the old element before the matching target element is
                    // taken out.
                    case REMOVED : mapper.remove(oldValue);
                                    target.extractAt(fromIndex);
                                    break;
                    case REPLACED : mapper.remove(oldValue);
                                    target.replaceAt(toIndex, mapper.create(newValue));
                                    break;
                    // Moves a single element, since one change carries one from/to pair.
                    case MOVED : target.move(fromIndex, toIndex, 1);
                                 break;
                    // Orders each target element by where its inverse-mapped counterpart now sits
                    // in the already-sorted source list.
                    case SORTED : target.sort(Comparator.comparingInt(element -> observableList.indexOf(mapper.getInverse().lookUp(element))));
                                  break;
                    case REVERSED : target.reverse();
                                    break;
                }
            } finally {
                // Cleared in finally so an exception thrown during a replay does not leave syncing
                // blocked for good.
                updating.set(false);
            }
        }
    }

}
