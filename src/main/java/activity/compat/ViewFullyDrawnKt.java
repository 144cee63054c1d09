/*
 * Attaches a fully-drawn reporter owner to a view as a tag under
 * ViewTagIds.fullyDrawnReporterTagId, replacing any earlier one.
 */
package activity.compat;

import android.view.View;

public abstract class ViewFullyDrawnKt {
    public static final void setFullyDrawnReporterOwner(View view, FullyDrawnReporterOwner fullyDrawnReporterOwner) {
        view.setTag(ViewTagIds.fullyDrawnReporterTagId, fullyDrawnReporterOwner);
    }
}
