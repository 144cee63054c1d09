package util.functional;

/**
 * Declares no methods, so it cannot be the target of a lambda.
 */
public interface Operation {
}
