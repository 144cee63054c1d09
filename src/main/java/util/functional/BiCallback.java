/*
 * Declares a two-argument callback whose noOp always returns the shared Callbacks.noOpBiCallback,
 * which ignores both arguments.
 */
package util.functional;

public interface BiCallback {
    void accept(Object first, Object second);

    static BiCallback noOp() {
        return Callbacks.noOpBiCallback;
    }
}
