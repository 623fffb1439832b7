/*
 * Tests that a ListMapping keeps an Integer list and its String list in step in both directions,
 * and that neither list reaches the other after destroy. Each test starts with numbers 1 to 5 and
 * a single stale text, so the expected texts 1,2,3,4,5 show that building the mapping replaces
 * what the target held before.
 */
package com.calnolio.binding.collection.list._internal;

import com.calnolio.base.collection.list.IList;
import com.calnolio.binding.collection.util.ElementMapper;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Comparator;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ListMappingTest {

    private final ObservableListImpl<Integer> numbers = new ObservableListImpl<>();
    private final ObservableListImpl<String> texts = new ObservableListImpl<>();
    private ListMapping<Integer, String> mapping;

    @BeforeEach
    void mirror() {
        numbers.injectAll(IList.ofAll(List.of(1, 2, 3, 4, 5)));
        texts.injectAt(0, "stale");
        mapping = new ListMapping<>(numbers, texts, new ElementMapper<>(String::valueOf, Integer::valueOf));
    }

    private void assertLists(String expectedNumbers, String expectedTexts) {
        assertEquals(expectedNumbers, String.join(",", numbers.map(String::valueOf)));
        assertEquals(expectedTexts, String.join(",", texts));
    }

    @Test
    void changesOnTheSourceReachTheTarget() {
        assertLists("1,2,3,4,5", "1,2,3,4,5");
        numbers.injectAt(1, 6);
        numbers.extractAt(0);
        numbers.replaceAt(4, 7);
        // Trace: 1..5 becomes 1,6,2,3,4,5, then 6,2,3,4,5, then 6,2,3,4,7, and the forward move
        // gives 3,4,6,2,7.
        numbers.move(0, 2, 2);
        assertLists("3,4,6,2,7", "3,4,6,2,7");
        // Moving back goes first element first: 2,3,4,6,7, then 2,7,3,4,6.
        numbers.move(3, 0, 2);
        assertLists("2,7,3,4,6", "2,7,3,4,6");
        numbers.sort(Comparator.naturalOrder());
        // Natural order gives 2,3,4,6,7, and the reverse gives 7,6,4,3,2.
        numbers.reverse();
        assertLists("7,6,4,3,2", "7,6,4,3,2");
    }

    @Test
    void changesOnTheTargetReachTheSource() {
        // Texts go to 1,2,3,4,5,6, then 2,3,4,5,6, then 9,3,4,5,6; every value is one digit, so
        // the reverse string sort gives 9,6,5,4,3, the same as numeric order.
        texts.injectAt(5, "6");
        texts.extractAt(0);
        texts.replaceAt(0, "9");
        texts.sort(Comparator.reverseOrder());
        assertLists("9,6,5,4,3", "9,6,5,4,3");
    }

    @Test
    void afterDestroyNeitherReachesTheOther() {
        mapping.destroy();
        // Only the list that is changed moves: numbers gains a leading 0, and texts loses its
        // first entry.
        numbers.injectAt(0, 0);
        texts.extractAt(0);
        assertLists("0,1,2,3,4,5", "2,3,4,5");
    }

}
