/*
 * Checks under Robolectric that back events keep their values through conversion, that
 * FullyDrawnReporter reports once and only when nothing is pending, that callback infos compare by
 * callback and owner together, and that the owner setters store and clear view tags. The tests
 * read and set fields directly.
 */
package activity.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.window.BackEvent;

import androidx.lifecycle.n_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityCompatTest {

    @Test
    public void toBackEventKeepsTheValues() {
        // Both constructors are covered; the one taking b_2 must map a() to e() onto the right
        // fields.
        for (BackEventCompat compat : List.of(new BackEventCompat(1f, 2f, 0.5f, BackEvent.EDGE_LEFT, 7L),
                new BackEventCompat(new H2.b_2(30f, 40f, 0.9f, BackEvent.EDGE_RIGHT, 8L)))) {
            BackEvent event = compat.toBackEvent();
            // Frame time is not compared, since BackEvent has no getter for it before SDK 36.
            assertEquals(compat.touchX, event.getTouchX(), 0f);
            assertEquals(compat.touchY, event.getTouchY(), 0f);
            assertEquals(compat.progress, event.getProgress(), 0f);
            assertEquals(compat.swipeEdge, event.getSwipeEdge());
        }
        BackEventCompat fromNavigation = new BackEventCompat(new H2.b_2(30f, 40f, 0.9f, BackEvent.EDGE_RIGHT, 8L));
        // Traced: EDGE_RIGHT is 1, so the values 30, 40, 0.9, 1 and 8 appear in field order.
        assertEquals("BackEventCompat(touchX=30.0, touchY=40.0, progress=0.9, swipeEdge=1, frameTimeMillis=8)", fromNavigation.toString());
    }

    @Test
    public void fullyDrawnReporterReportsOnceWhenNothingIsPending() {
        List<String> calls = new ArrayList<>();
        // The first argument runs each task at once on the calling thread, so the effects of
        // checkRunnable show right after run().
        FullyDrawnReporter reporter = new FullyDrawnReporter(Runnable::run, () -> calls.add("report"));
        reporter.listeners.add((y8.a_2) () -> calls.add("first"));
        reporter.listeners.add((y8.a_2) () -> calls.add("second"));
        reporter.pendingCount = 1;
        // With one pending item the check must neither report nor release.
        reporter.checkRunnable.run();
        assertTrue(calls.isEmpty());
        assertFalse(reporter.isReleased());

        reporter.pendingCount = 0;
        reporter.checkRunnable.run();
        // A second run must not report again: calls ends with one report, then the listeners in
        // the order they were added.
        reporter.checkRunnable.run();
        assertEquals(List.of("report", "first", "second"), calls);
        assertTrue(reporter.isReleased());
        assertTrue(reporter.listeners.isEmpty());
    }

    @Test
    public void callbackInfoEqualityTakesCallbackAndOwner() {
        OnBackPressedCallback callback = new OnBackPressedCallback();
        // An anonymous n_2 is equal only to itself, so it acts as a distinct owner.
        n_2 owner = new n_2() {
        };
        OnBackPressedCallbackInfo info = new OnBackPressedCallbackInfo(callback, owner);
        assertEquals(info, new OnBackPressedCallbackInfo(callback, owner));
        assertEquals(info.hashCode(), new OnBackPressedCallbackInfo(callback, owner).hashCode());
        // Two null owners must compare and hash equal.
        assertEquals(new OnBackPressedCallbackInfo(callback, null), new OnBackPressedCallbackInfo(callback, null));
        assertEquals(new OnBackPressedCallbackInfo(callback, null).hashCode(), new OnBackPressedCallbackInfo(callback, null).hashCode());
        assertNotEquals(info, new OnBackPressedCallbackInfo(callback, null));
        assertNotEquals(info, new OnBackPressedCallbackInfo(new OnBackPressedCallback(), owner));
    }

    @Test
    public void ownersAreStoredOnTheView() {
        View view = new View(RuntimeEnvironment.getApplication());
        OnBackPressedDispatcherOwner backOwner = OnBackPressedDispatcher::new;
        FullyDrawnReporterOwner drawnOwner = () -> null;
        ViewBackPressedKt.setOnBackPressedDispatcherOwner(view, backOwner);
        ViewFullyDrawnKt.setFullyDrawnReporterOwner(view, drawnOwner);
        // Raw ids are read back here, so they must match the ids the setters pass to setTag.
        assertSame(backOwner, view.getTag(0x7f0901e5));
        assertSame(drawnOwner, view.getTag(0x7f090162));
        // Null clears the tag instead of throwing.
        ViewBackPressedKt.setOnBackPressedDispatcherOwner(view, null);
        ViewFullyDrawnKt.setFullyDrawnReporterOwner(view, null);
        assertNull(view.getTag(0x7f0901e5));
        assertNull(view.getTag(0x7f090162));
    }
}
