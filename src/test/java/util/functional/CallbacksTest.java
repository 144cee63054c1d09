/*
 * Passes as long as both no-op callbacks accept arguments, null included, without throwing.
 */
package util.functional;

import org.junit.Test;

public class CallbacksTest {

    @Test
    public void noOpsCanBeCalled() {
        BiCallback.noOp().accept("first", null);
        IntCallback.noOp.accept(3);
    }
}
