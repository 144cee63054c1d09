/*
 * Has no members, so an instance is equal only to itself.
 */
package activity.compat;

public class OnBackPressedCallback {
}
