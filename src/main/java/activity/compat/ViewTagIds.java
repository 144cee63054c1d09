/*
 * Holds the keys the two view helpers pass to View.setTag.
 */
package activity.compat;

public abstract class ViewTagIds {
    public static int onBackPressedTagId = 0x7f0901e5;
    public static int fullyDrawnReporterTagId = 0x7f090162;
}
