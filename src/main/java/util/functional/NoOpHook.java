/*
 * Implements Hook with an empty body, adding no members of its own.
 */
package util.functional;

public final class NoOpHook implements Hook {
}
