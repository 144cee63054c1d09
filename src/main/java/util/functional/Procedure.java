package util.functional;

/**
 * Empty interface: implementing classes gain only the type.
 */
public interface Procedure {
}
