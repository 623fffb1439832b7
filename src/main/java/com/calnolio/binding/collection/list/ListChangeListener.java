/*
 * Callback given the list, the change kind, indexes and values.
 */
package com.calnolio.binding.collection.list;

public interface ListChangeListener<E> {

    void change(R_ObservableList<E> observableList, ListChange changeType, int fromIndex, int toIndex, E oldValue, E newValue);

}
