/*
 * Kinds of change passed to a ListChangeListener.
 */
package com.calnolio.binding.collection.list;

public enum ListChange {
    ADDED, REMOVED, REPLACED, MOVED, SORTED, REVERSED
}
