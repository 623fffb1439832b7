package com.calnolio.binding.collection.list;

/**
 * The kind of a change given as added and removed elements.
 */
public enum ListCollectionChange {
    ADDED, REMOVED, REPLACED
}
