/*
 * Gives two shared constant booleans and maps a primitive onto them.
 */
package ln.base_binding.bool;

import ln.base_binding.bool._internal.ObservableBooleanImpl;

public interface I_ObservableBoolean extends R_ObservableBoolean {

    I_ObservableBoolean TRUE = new ObservableBooleanImpl(true);

    I_ObservableBoolean FALSE = new ObservableBooleanImpl(false);

    static I_ObservableBoolean of(boolean value) {
        // Always returns one of the two constants, so no object is created per call.
        return value ? TRUE : FALSE;
    }

}
