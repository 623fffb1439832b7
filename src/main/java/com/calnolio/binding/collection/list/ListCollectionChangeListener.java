/*
 * Callback told of a list change as its kind together with the added and removed elements.
 */
package com.calnolio.binding.collection.list;

import com.calnolio.base.collection.iterate.ObjectIterable;

public interface ListCollectionChangeListener<E> {

    void change(
            R_ObservableList<E> observableList,
            ListCollectionChange changeType,
            ObjectIterable<? extends E> added,
            ObjectIterable<? extends E> removed
    );

}
