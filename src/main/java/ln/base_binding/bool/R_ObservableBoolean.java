/*
 * Read side of an observable boolean, giving just its value.
 */
package ln.base_binding.bool;

import ln.base_binding.ObservableValue;

public interface R_ObservableBoolean extends ObservableValue {

    boolean get();

}
