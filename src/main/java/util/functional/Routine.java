package util.functional;

/**
 * Has no members; a value of this type offers only Object's methods.
 */
public interface Routine {
}
