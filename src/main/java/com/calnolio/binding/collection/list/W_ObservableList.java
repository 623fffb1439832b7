package com.calnolio.binding.collection.list;

import com.calnolio.base.collection.list.IList;

import java.util.Comparator;

public interface W_ObservableList<E> extends R_ObservableList<E> {

    void clear();

    void injectAll(IList<? extends E> elements);

    void injectAt(int index, E element);

    E extractAt(int index);

    E replaceAt(int index, E element);

    /**
     * Moves count elements starting at fromIndex so that the first of them ends up at toIndex.
     */
    void move(int fromIndex, int toIndex, int count);

    void sort(Comparator<? super E> comparator);

    void reverse();

}
