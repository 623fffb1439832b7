/*
 * Builds a list of numbers and an empty list of texts, links them with a ListMapping, changes each
 * list, prints both and then destroys the mapping.
 */
import com.calnolio.base.collection.list.IList;
import com.calnolio.binding.collection.list._internal.ListMapping;
import com.calnolio.binding.collection.list._internal.ObservableListImpl;
import com.calnolio.binding.collection.util.ElementMapper;

import java.util.List;

public class Example {

    public static void main(String[] args) {
        ObservableListImpl<Integer> numbers = new ObservableListImpl<>();
        ObservableListImpl<String> texts = new ObservableListImpl<>();
        numbers.injectAll(IList.ofAll(List.of(3, 1, 2)));
        // String::valueOf makes a text from a number, and Integer::valueOf makes a number back
        // from a text, one function for each direction.
        ListMapping<Integer, String> mapping = new ListMapping<>(numbers, texts, new ElementMapper<>(String::valueOf, Integer::valueOf));

        numbers.injectAt(0, 4);
        texts.replaceAt(1, "5");
        texts.reverse();
        System.out.println("numbers: " + String.join(", ", numbers.map(String::valueOf)));
        System.out.println("texts:   " + String.join(", ", texts));
        mapping.destroy();
    }

}
