/*
 * Callback told that an ObservableValue has been invalidated.
 */
package ln.base_binding;

import org.jetbrains.annotations.NotNull;

public interface InvalidationListener {

    void invalidated(@NotNull ObservableValue observableValue);

}
