package com.calnolio.binding.collection.list;

import com.calnolio.base.collection.iterate.ObjectIterable;

import java.util.function.Function;

public interface R_ObservableList<E> extends ObjectIterable<E> {

    int indexOf(E element);

    /**
     * A view that applies the mapper while it is iterated.
     */
    <N> ObjectIterable<N> map(Function<? super E, ? extends N> mapper);

    void addChangeListener(ListChangeListener<E> listener);

    void removeChangeListener(ListChangeListener<E> listener);

}
