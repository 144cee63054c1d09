/*
 * Attaches a back-pressed dispatcher owner to a view as a tag under ViewTagIds.onBackPressedTagId,
 * replacing any earlier one.
 */
package activity.compat;

import android.view.View;

public abstract class ViewBackPressedKt {
    public static final void setOnBackPressedDispatcherOwner(View view, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        view.setTag(ViewTagIds.onBackPressedTagId, onBackPressedDispatcherOwner);
    }
}
