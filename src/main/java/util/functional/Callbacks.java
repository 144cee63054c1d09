/*
 * Holds shared instances built once when the class loads: a BiCallback lambda that ignores both
 * arguments and one object of each empty NoOp class; noOpHook and noOpHookAlt are two distinct
 * NoOpHook objects.
 */
package util.functional;

public abstract class Callbacks {
    public static final BiCallback noOpBiCallback = (o1, o2) -> {};
    public static final Operation noOpOperation = new NoOpOperation();
    public static final Procedure noOpProcedure = new NoOpProcedure();
    public static final Routine noOpRoutine = new NoOpRoutine();
    public static final Hook noOpHook = new NoOpHook();
    public static final Hook noOpHookAlt = new NoOpHook();
    public static final Step noOpStep = new NoOpStep();
}
