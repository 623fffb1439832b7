/*
 * Builds a counterpart for each element with a function and stores the pair in two maps, one for
 * each direction. The public constructor makes a twin mapper that holds the inverse function and
 * the same two maps in swapped roles, so a pair made or removed through either mapper shows up in
 * both.
 */
package com.calnolio.binding.collection.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Creates a counterpart for each element and remembers the pair, so that either side can be looked
 * up from the other through this mapper or its inverse.
 */
public final class ElementMapper<M, N> {

    private final Function<? super M, ? extends N> function;
    private final Map<M, N> counterparts;
    private final Map<N, M> inverseCounterparts;
    private final ElementMapper<N, M> inverse;

    public ElementMapper(Function<? super M, ? extends N> function, Function<? super N, ? extends M> inverseFunction) {
        this.function = function;
        this.counterparts = new HashMap<>();
        this.inverseCounterparts = new HashMap<>();
        // Giving this mapper as the twin's inverse makes getInverse().getInverse() return this
        // mapper, and the private constructor stops the twin from building a twin of its own.
        this.inverse = new ElementMapper<>(inverseFunction, inverseCounterparts, counterparts, this);
    }

    private ElementMapper(Function<? super M, ? extends N> function, Map<M, N> counterparts, Map<N, M> inverseCounterparts, ElementMapper<N, M> inverse) {
        this.function = function;
        this.counterparts = counterparts;
        this.inverseCounterparts = inverseCounterparts;
        this.inverse = inverse;
    }

    public N create(M element) {
        N counterpart = function.apply(element);
        // Making the same element again overwrites its pair, and if two elements give equal
        // counterparts, the inverse map keeps only the last of them.
        counterparts.put(element, counterpart);
        inverseCounterparts.put(counterpart, element);
        return counterpart;
    }

    public N lookUp(M element) {
        // Gives null when no pair was made for the element, or once the pair is removed.
        return counterparts.get(element);
    }

    public void remove(M element) {
        // The forward removal returns the counterpart, which is then the key for the inverse
        // removal.
        inverseCounterparts.remove(counterparts.remove(element));
    }

    public ElementMapper<N, M> getInverse() {
        return inverse;
    }

}
