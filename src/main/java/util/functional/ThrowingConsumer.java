package util.functional;

import java.io.IOException;

/// A [Consumer] that may throw [IOException].
public interface ThrowingConsumer {
    /**
     * The argument is an untyped Object; the IOException goes to the caller unwrapped.
     */
    void accept(Object t) throws IOException;
}
