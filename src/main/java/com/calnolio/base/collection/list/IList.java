/*
 * Read-only list type that is only an Iterable, with ofAll to take a snapshot.
 */
package com.calnolio.base.collection.list;

import com.calnolio.base.collection.iterate.ObjectIterable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface IList<E> extends ObjectIterable<E> {

    /**
     * Copies the elements into an unmodifiable list.
     */
    static <E> IList<E> ofAll(Iterable<? extends E> elements) {
        List<E> copy = new ArrayList<>();
        elements.forEach(copy::add);
        // The lambda is itself the IList, and each iteration gets a new iterator over the fixed
        // copy.
        return Collections.unmodifiableList(copy)::iterator;
    }

}
