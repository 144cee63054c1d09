/*
 * Extends n_2 with a getter for an OnBackPressedDispatcher.
 */
package activity.compat;

import androidx.lifecycle.n_2;

public interface OnBackPressedDispatcherOwner extends n_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
