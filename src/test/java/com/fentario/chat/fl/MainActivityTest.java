/*
 * Tests MainActivity's static engine cache and its update and calls channels under Robolectric.
 * Starting the activity caches one engine, registers a handler for each channel and records itself
 * as the instance. Each test then plays the Dart side through the messenger's send, which calls
 * the handler and returns the reply. reset clears both statics, which would otherwise outlive a
 * test.
 */
package com.fentario.chat.fl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import R7.BinaryMessenger;
import R7.j_2;

import android.app.Application;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String UPDATE = "com.fentario.chat.fl/update";
    static final String CALLS = "com.fentario.chat.fl/calls";

    @Before
    public void reset() {
        MainActivity.cachedEngine = null;
        MainActivity.instance = null;
    }

    /**
     * Builds the intent the activity reads on start or as a new intent; passing null stores an
     * extra that reads back as null.
     */
    static Intent callIntent(String callId, String action, String userId) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("call_id", callId).putExtra("call_action", action).putExtra("user_id", userId);
    }

    /**
     * Valid only once an activity has started and cached an engine.
     */
    static BinaryMessenger messenger() {
        return MainActivity.cachedEngine.l().l();
    }

    @Test
    public void startCachesOneEngineAndAnswersBothChannels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, MainActivity.getInstance());
        assertNotNull(MainActivity.cachedEngine);
        // createEngine hands back the cached engine instead of making another.
        assertSame(MainActivity.cachedEngine, MainActivity.Companion.createEngine(activity));
        // Unknown methods are not implemented, while takeAction answers even with no call extras.
        assertFalse(messenger().send(UPDATE, "other", null).implemented);
        assertTrue(messenger().send(CALLS, "takeAction", null).implemented);
    }

    @Test
    public void destroyedActivityIsNotHeldByTheCachedEngine() {
        // Passes only if nothing still reachable, the cached engine's handlers included, refers to
        // the destroyed activity.
        WeakReference<MainActivity> destroyed = new WeakReference<>(Robolectric.buildActivity(MainActivity.class).setup().destroy().get());
        // System.gc is only a request, so up to 20 tries are made.
        for (int i = 0; i < 20 && destroyed.get() != null; i++) {
            System.gc();
        }
        assertNull(destroyed.get());
        // The engine outlives the activity so that it can be reused.
        assertNotNull(MainActivity.cachedEngine);
    }

    @Test
    public void updateChannel() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        // canInstall mirrors the package manager's answer, so both values are checked.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, messenger().send(UPDATE, "canInstall", null).value);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        assertEquals(false, messenger().send(UPDATE, "canInstall", null).value);

        // openInstallSettings replies success with null and opens this package's unknown-sources
        // settings in a new task.
        j_2.d_2 reply = messenger().send(UPDATE, "openInstallSettings", null);
        assertTrue(reply.implemented);
        assertNull(reply.value);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", started.getAction());
        assertEquals("package:" + app.getPackageName(), started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(messenger().send(UPDATE, "install", null).implemented);
    }

    @Test
    public void takeActionHandsTheExtrasOverOnce() {
        Robolectric.buildActivity(MainActivity.class, callIntent("c1", "accept", "u1")).setup();
        // The reply puts the call_action extra under the key action.
        assertEquals(Map.of("call_id", "c1", "user_id", "u1", "action", "accept"), messenger().send(CALLS, "takeAction", null).value);
        j_2.d_2 second = messenger().send(CALLS, "takeAction", null);
        assertTrue(second.implemented);
        // The second reply is success with null, not a missing method, so the extras are handed
        // over only once.
        assertNull(second.value);
        assertFalse(messenger().send(CALLS, "other", null).implemented);
    }

    @Test
    public void takeActionWithAnExtraMissingRepliesNull() {
        Robolectric.buildActivity(MainActivity.class, callIntent("c1", null, "u1")).setup();
        // With call_action missing the reply is null, not a partial map, and the intent keeps its
        // extras.
        assertNull(messenger().send(CALLS, "takeAction", null).value);
        assertEquals("c1", MainActivity.getInstance().getIntent().getStringExtra("call_id"));
    }

    @Test
    public void newCallIntentReachesTheDartSide() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.newIntent(callIntent("c2", "decline", null));
        // A new intent without user_id sends nothing to Dart.
        assertTrue(messenger().sent.isEmpty());

        controller.newIntent(callIntent("c2", "decline", "u2"));
        // A complete new intent is sent at once as method action.
        BinaryMessenger.Sent sent = messenger().sent.get(0);
        assertEquals(CALLS, sent.channel());
        assertEquals("action", sent.call().a);
        assertEquals(Map.of("call_id", "c2", "action", "decline", "user_id", "u2"), sent.call().b);
        // It stays available to takeAction afterwards.
        assertEquals("c2", ((Map<?, ?>) messenger().send(CALLS, "takeAction", null).value).get("call_id"));
    }
}
