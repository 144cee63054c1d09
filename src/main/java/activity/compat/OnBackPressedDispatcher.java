package activity.compat;

/**
 * Has no members; the test builds one through a constructor reference.
 */
public class OnBackPressedDispatcher {
}
