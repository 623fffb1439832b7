/*
 * Iterable base type shared by IList and R_ObservableList.
 */
package com.calnolio.base.collection.iterate;

public interface ObjectIterable<E> extends Iterable<E> {
}
