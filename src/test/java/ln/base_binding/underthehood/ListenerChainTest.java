/*
 * Tests combine for the invalidation listener chain and the list-collection-change listener chain.
 * Each test uses listeners that record their calls in a shared list. Each recorded string joins
 * the listener name with identity checks on the arguments it got, so the expected lists check both
 * the call order and that the combined listener passes on the very same objects.
 */
package ln.base_binding.underthehood;

import com.calnolio.base.collection.iterate.ObjectIterable;
import com.calnolio.base.collection.list.IList;
import com.calnolio.binding.collection.list.ListCollectionChange;
import com.calnolio.binding.collection.list.ListCollectionChangeListener;
import com.calnolio.binding.collection.list._internal.ListCollectionChangeListenerChain;

import ln.base_binding.InvalidationListener;
import ln.base_binding.ObservableValue;
import ln.base_binding._internal.InvalidationListenerChain;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class ListenerChainTest {

    @Test
    void invalidationListenersAreCalledInOrderWithTheSameObservable() {
        ObservableValue observable = new ObservableValue() {};
        List<String> calls = new ArrayList<>();
        InvalidationListenerChain chain = InvalidationListenerChain.INSTANCE;
        // value == observable records whether this exact instance arrived, so "atrue" means a got
        // the observable itself.
        InvalidationListener a = value -> calls.add("a" + (value == observable));
        InvalidationListener b = value -> calls.add("b" + (value == observable));
        InvalidationListener c = value -> calls.add("c" + (value == observable));

        // Combining with null must return the other listener itself, not a wrapper around it.
        assertSame(a, chain.combine(null, a));
        assertSame(a, chain.combine(a, null));
        // Nesting combine checks that a combined listener can be combined again and still calls a,
        // b and c in order.
        chain.combine(chain.combine(a, b), c).invalidated(observable);

        assertEquals(List.of("atrue", "btrue", "ctrue"), calls);
    }

    @Test
    void listCollectionChangeListenersAreCalledInOrderWithTheSameArguments() {
        // Separate snapshots give two distinct objects, so the identity checks pass only if each
        // iterable is passed on unchanged.
        ObjectIterable<Integer> added = IList.ofAll(List.of(1));
        ObjectIterable<Integer> removed = IList.ofAll(List.of(2));
        List<String> calls = new ArrayList<>();
        ListCollectionChangeListener<Integer> a = (list, type, in, out) -> calls.add("a" + type + (in == added) + (out == removed));
        ListCollectionChangeListener<Integer> b = (list, type, in, out) -> calls.add("b" + type + (in == added) + (out == removed));

        // generify gives the chain at the Integer element type, and the list argument is null
        // because the recorders never read it.
        ListCollectionChangeListenerChain.<Integer>generify().combine(a, b)
                .change(null, ListCollectionChange.REPLACED, added, removed);

        assertEquals(List.of("aREPLACEDtruetrue", "bREPLACEDtruetrue"), calls);
    }

}
