/*
 * Drives FcmPushService under Robolectric. A call push must post a notification whose actions
 * reach MainActivity and then the Dart calls channel. Other pushes must reach the Dart side
 * unchanged. The service must build and set up the shared engine only when no activity has done
 * so. setUp clears MainActivity's statics, which would otherwise carry one test's engine and
 * activity into the next.
 */
package com.fentario.chat.fl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import R7.BinaryMessenger;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FcmPushServiceTest {
    FcmPushService service;

    @Before
    public void setUp() {
        MainActivity.cachedEngine = null;
        MainActivity.instance = null;
        service = Robolectric.buildService(FcmPushService.class).create().get();
    }

    /**
     * All notifications the shadow NotificationManager has recorded, in posting order.
     */
    static List<Notification> posted() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void callPushPostsACallNotificationWhoseActionsReachMainActivity() {
        // Started first so that a cached engine exists to read messages from.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        service.p(new RemoteMessage(Map.of("type", "tirazhi_call", "call_id", "c1", "user_id", "u1")));

        Notification.Action[] actions = posted().get(0).actions;
        assertEquals(2, actions.length);
        // getSavedIntent returns the wrapped intent without firing it.
        Intent accept = shadowOf(actions[0].actionIntent).getSavedIntent();
        Intent decline = shadowOf(actions[1].actionIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), decline.getComponent().getClassName());
        assertEquals("decline", decline.getStringExtra("call_action"));
        assertEquals("accept", accept.getStringExtra("call_action"));
        // Posting the notification alone sends nothing to Dart.
        assertTrue(MainActivity.cachedEngine.l().l().sent.isEmpty());

        // Delivering the accept intent forwards the call on the calls channel, with call_action
        // renamed to action.
        controller.newIntent(accept);
        BinaryMessenger.Sent sent = MainActivity.cachedEngine.l().l().sent.get(0);
        assertEquals("com.fentario.chat.fl/calls", sent.channel());
        assertEquals(Map.of("call_id", "c1", "action", "accept", "user_id", "u1"), sent.call().b);
    }

    @Test
    public void callPushWithoutUserIdPostsNothing() {
        service.p(new RemoteMessage(Map.of("type", "tirazhi_call", "call_id", "c1")));
        assertTrue(posted().isEmpty());
        // The push yields neither a notification nor an engine.
        assertNull(MainActivity.cachedEngine);
    }

    @Test
    public void otherPushGoesToTheDartSide() {
        Map<String, String> data = Map.of("type", "chat", "text", "hi");
        service.p(new RemoteMessage(data));
        // The last entry is read because creating the engine first sends setLocale.
        List<BinaryMessenger.Sent> sent = MainActivity.cachedEngine.l().l().sent;
        assertEquals(data, sent.get(sent.size() - 1).call().b);
        assertTrue(posted().isEmpty());
    }

    @Test
    public void engineIsCreatedOnceAndSetUp() {
        // y builds the engine only when none is cached; the second call must return the same one.
        FlutterEngine engine = service.y();
        assertSame(engine, MainActivity.cachedEngine);
        assertSame(engine, service.y());
        // The update channel's handler is registered on the new engine.
        assertTrue(engine.l().l().send("com.fentario.chat.fl/update", "canInstall", null).implemented);
        assertEquals("main", engine.l().ran.function);
        BinaryMessenger.Sent locales = engine.l().l().sent.get(0);
        assertEquals("setLocale", locales.call().a);
        // Only the first locale is expected, so this relies on the configuration having a single
        // one.
        assertEquals(List.of(RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).toLanguageTag()), locales.call().b);
        assertEquals(1, engine.l().l().sent.size());
    }

    @Test
    public void engineOfAStartedActivityIsReturnedUntouched() {
        Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = MainActivity.cachedEngine;
        // An activity's engine is returned as it is: no entrypoint is run and nothing is sent.
        assertSame(engine, service.y());
        assertNull(engine.l().ran);
        assertTrue(engine.l().l().sent.isEmpty());
    }
}
