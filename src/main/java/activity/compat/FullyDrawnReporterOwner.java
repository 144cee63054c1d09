/*
 * Supplies a FullyDrawnReporter through one method, so a lambda can implement it.
 */
package activity.compat;

/**
 * Views store one under fullyDrawnReporterTagId.
 */
public interface FullyDrawnReporterOwner {
    FullyDrawnReporter getFullyDrawnReporter();
}
