package util.functional;

/**
 * An interface with no methods, so implementing it needs no code.
 */
public interface Hook {
}
