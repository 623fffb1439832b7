/*
 * Keeps elements in an ArrayList and sends every bulk edit through the single-element steps, so
 * listeners hear each step: clear removes from the end one at a time, injectAll appends one at a
 * time, and move shifts one element at a time. Listeners are called in the order they were added,
 * and each gets this list as the source.
 */
package com.calnolio.binding.collection.list._internal;

import com.calnolio.base.collection.iterate.ObjectIterable;
import com.calnolio.base.collection.list.IList;
import com.calnolio.binding.collection.list.ListChange;
import com.calnolio.binding.collection.list.ListChangeListener;
import com.calnolio.binding.collection.list.W_ObservableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/**
 * Makes each change first, then reports it to every listener. An index or value that a change
 * does not use is reported as -1 or null.
 */
public class ObservableListImpl<E> implements W_ObservableList<E> {

    private final List<E> elements = new ArrayList<>();
    private final List<ListChangeListener<E>> listeners = new ArrayList<>();

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int indexOf(E element) {
        return elements.indexOf(element);
    }

    @Override
    public <N> ObjectIterable<N> map(Function<? super E, ? extends N> mapper) {
        // The stream is built again on each iteration, so the view shows the current contents and
        // the mapper runs again each time.
        return () -> elements.stream().<N>map(mapper).iterator();
    }

    @Override
    public void addChangeListener(ListChangeListener<E> listener) {
        listeners.add(listener);
    }

    @Override
    public void removeChangeListener(ListChangeListener<E> listener) {
        // Removes only the first entry equal to the listener; a listener that was never added is
        // ignored.
        listeners.remove(listener);
    }

    @Override
    public void clear() {
        // Taking the last element means no other element shifts, and each removal fires REMOVED;
        // an empty list fires nothing.
        while (!elements.isEmpty())
            extractAt(elements.size() - 1);
    }

    @Override
    public void injectAll(IList<? extends E> elements) {
        // Each element goes to the current end and fires its own ADDED.
        for (E element : elements)
            injectAt(this.elements.size(), element);
    }

    @Override
    public void injectAt(int index, E element) {
        elements.add(index, element);
        fire(ListChange.ADDED, -1, index, null, element);
    }

    @Override
    public E extractAt(int index) {
        E oldValue = elements.remove(index);
        fire(ListChange.REMOVED, index, -1, oldValue, null);
        return oldValue;
    }

    @Override
    public E replaceAt(int index, E element) {
        E oldValue = elements.set(index, element);
        fire(ListChange.REPLACED, index, index, oldValue, element);
        return oldValue;
    }

    /**
     * Moves one element at a time, each step reported as its own MOVED, in an order that keeps the
     * not yet moved elements at their indexes.
     */
    @Override
    public void move(int fromIndex, int toIndex, int count) {
        for (int step = 0; step < count; step++) {
            // Moving forward goes last element first, and moving back goes first element first;
            // for example move(0, 2, 2) on 1,2,3,4 turns 1,3,4 into 1,3,4,2, then gives 3,4,1,2.
            int offset = toIndex < fromIndex ? step : count - 1 - step;
            // The remove runs before the add, so the target index counts in the list that is
            // already one element shorter.
            elements.add(toIndex + offset, elements.remove(fromIndex + offset));
            fire(ListChange.MOVED, fromIndex + offset, toIndex + offset, null, null);
        }
    }

    @Override
    public void sort(Comparator<? super E> comparator) {
        elements.sort(comparator);
        // SORTED and REVERSED carry no index or value, so a listener has to read the whole list
        // again.
        fire(ListChange.SORTED, -1, -1, null, null);
    }

    @Override
    public void reverse() {
        Collections.reverse(elements);
        fire(ListChange.REVERSED, -1, -1, null, null);
    }

    /**
     * An exception thrown by a listener stops the listeners after it, and the change is already
     * made.
     */
    private void fire(ListChange changeType, int fromIndex, int toIndex, E oldValue, E newValue) {
        for (ListChangeListener<E> listener : listeners)
            listener.change(this, changeType, fromIndex, toIndex, oldValue, newValue);
    }

}
