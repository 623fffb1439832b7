/*
 * Holds one boolean fixed at construction; get returns it unchanged for the object's whole life.
 */
package ln.base_binding.bool._internal;

import ln.base_binding.bool.I_ObservableBoolean;

public final class ObservableBooleanImpl implements I_ObservableBoolean {

    private final boolean value;

    public ObservableBooleanImpl(boolean value) {
        this.value = value;
    }

    @Override
    public boolean get() {
        return value;
    }

}
