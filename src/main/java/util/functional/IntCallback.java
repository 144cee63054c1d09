/*
 * Declares a callback taking one int, with a shared noOp constant that ignores its argument.
 */
package util.functional;

public interface IntCallback {
    IntCallback noOp = (i) -> {};
    void accept(int i);
}
