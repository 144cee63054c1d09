/*
 * An activity subclassing k_2 that keeps two process-wide statics: the current instance and one
 * cached FlutterEngine that FcmPushService also uses. createEngine reuses or builds that engine,
 * attaches handlers for the update and calls channels the first time, and caches it. Call data
 * moves both ways: onNewIntent pushes the three call extras out, and the takeAction handler pulls
 * them from the current intent, removing them once read.
 */
package com.fentario.chat.fl;

import F7.k_2;

import R7.i_2;
import R7.j_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import l8.o_2;

import m8.I_2;

import z8.g_2;
import z8.m_2;

public final class MainActivity extends k_2 {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreate and cleared in onDestroy; while it is null the takeAction handler replies
     * null.
     */
    public static MainActivity instance;
    /**
     * Shared across the process: whichever of this activity or FcmPushService needs an engine
     * first builds it, and later callers reuse it.
     */
    public static FlutterEngine cachedEngine;

    public static final MainActivity getInstance() {
        return instance;
    }

    public static final FlutterEngine getCachedEngine() {
        return cachedEngine;
    }

    public static final void setCachedEngine(FlutterEngine engine) {
        cachedEngine = engine;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public FlutterEngine e(Context context) {
        // The passed context is not used; the engine is built with the application context, as it
        // outlives this activity in cachedEngine.
        return Companion.createEngine(getApplicationContext());
    }

    @Override
    public void h(FlutterEngine flutterEngine) {
        // Nothing to configure.
    }

    /**
     * Sends only when all three extras exist and an engine is cached; for example, an intent with
     * call_id and user_id but no call_action returns at the second check.
     */
    public final void handleCallIntent(Intent intent) {
        String callId = intent.getStringExtra("call_id");
        if (callId == null) return;
        String action = intent.getStringExtra("call_action");
        if (action == null) return;
        String userId = intent.getStringExtra("user_id");
        if (userId == null) return;
        FlutterEngine engine = cachedEngine;
        if (engine == null) return;
        // The map uses the same three keys as the takeAction reply, with the call_action extra
        // stored under "action".
        new j_2(engine.l().l(), "com.fentario.chat.fl/calls")
                .c("action", I_2.i(o_2.a("call_id", callId), o_2.a("action", action), o_2.a("user_id", userId)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate so code run inside the superclass setup can already reach this
        // activity.
        instance = this;
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // The identity check keeps a newer activity registered if it was created before this one
        // is destroyed.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent, so a later takeAction reads its extras
        // rather than those of the launch intent.
        setIntent(intent);
        handleCallIntent(intent);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(g_2 marker) {
            this();
        }

        public final MainActivity getActivity() {
            return getInstance();
        }

        public final FlutterEngine getCachedEngine() {
            return MainActivity.getCachedEngine();
        }

        public final void setCachedEngine(FlutterEngine engine) {
            MainActivity.setCachedEngine(engine);
        }

        /**
         * The engine is cached on both paths, so once FcmPushService or e has called this, every
         * later call returns that same engine.
         */
        public final FlutterEngine createEngine(final Context context) {
            FlutterEngine engine = getCachedEngine();
            if (engine == null) {
                engine = new FlutterEngine(context, new String[0], true, false);
            }
            // Channels are registered only once, when no engine was cached yet.
            if (getCachedEngine() == null) {
                // Both handlers capture context for the engine's whole life; both shown callers
                // pass the application context.
                new j_2(engine.l().l(), "com.fentario.chat.fl/update").e((i_2 call, j_2.d_2 result) -> {
                    if (m_2.a(call.a, "canInstall")) {
                        boolean granted;
                        // Below API 26 there is no per-app install permission to query, so the
                        // reply is true.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            granted = context.getPackageManager().canRequestPackageInstalls();
                        } else {
                            granted = true;
                        }
                        result.success(granted);
                    } else if (m_2.a(call.a, "openInstallSettings")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
                            // Needed because context may be an application context rather than an
                            // activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        result.success(null);
                    } else {
                        result.notImplemented();
                    }
                });
                new j_2(engine.l().l(), "com.fentario.chat.fl/calls").e((i_2 call, j_2.d_2 result) -> {
                    // Replies null when there is no activity, no intent, or any of the three
                    // extras is missing.
                    if (m_2.a(call.a, "takeAction")) {
                        Activity activity = Companion.getActivity();
                        Intent intent = null;
                        if (activity != null) {
                            intent = activity.getIntent();
                        }
                        String callId = null;
                        if (intent != null) {
                            callId = intent.getStringExtra("call_id");
                        }

                        String userId = null;
                        if (intent != null) {
                            userId = intent.getStringExtra("user_id");
                        }

                        String action = null;
                        if (intent != null) {
                            action = intent.getStringExtra("call_action");
                        }

                        // Because the extras are removed only after all three were found, a second
                        // takeAction for the same intent replies null instead of repeating the
                        // action.
                        if (callId != null && userId != null && action != null) {
                            intent.removeExtra("call_id");
                            intent.removeExtra("user_id");
                            intent.removeExtra("call_action");
                            result.success(I_2.i(o_2.a("call_id", callId), o_2.a("user_id", userId), o_2.a("action", action)));
                        } else {
                            result.success(null);
                        }
                    } else {
                        result.notImplemented();
                    }
                });
            }
            setCachedEngine(engine);
            return engine;
        }
    }
}
