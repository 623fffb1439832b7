/*
 * Checks that I_ObservableBoolean.of returns the very TRUE and FALSE constants rather than new
 * objects, and that get on each constant gives its own value.
 */
package ln.base_binding.bool;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class I_ObservableBooleanTest {

    @Test
    void ofGivesTheSharedConstants() {
        assertSame(I_ObservableBoolean.TRUE, I_ObservableBoolean.of(true));
        assertSame(I_ObservableBoolean.FALSE, I_ObservableBoolean.of(false));
        assertTrue(I_ObservableBoolean.TRUE.get());
        assertFalse(I_ObservableBoolean.FALSE.get());
    }

}
