package util.functional;

/**
 * Declares nothing, so only a class can implement it, not a lambda.
 */
public interface Step {
}
