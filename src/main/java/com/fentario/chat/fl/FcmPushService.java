/*
 * Handles incoming Firebase push messages, checking the data's type entry against one fixed value
 * with m_2.a. On a match the data goes to IncomingCallHandler, otherwise to the superclass. The
 * engine the superclass asks for through y is MainActivity's cached one, or one built and cached
 * by MainActivity.Companion.createEngine.
 */
package com.fentario.chat.fl;

import android.content.Context;

import calls.IncomingCallHandler;

import com.google.firebase.messaging.RemoteMessage;

import io.flutter.embedding.engine.FlutterEngine;

import t3.g_2;

import z8.m_2;

public final class FcmPushService extends g_2 {

    public static final Companion Companion = new Companion(null);

    @Override
    public void p(RemoteMessage message) {
        if (m_2.a(message.getData().get("type"), "tirazhi_call")) {
            IncomingCallHandler.INSTANCE.handle(getApplicationContext(), message.getData());
            // Returning here keeps call messages away from super.p.
            return;
        }
        super.p(message);
    }

    @Override
    public FlutterEngine y() {
        return Companion.getOrCreateEngine(getApplicationContext());
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(z8.g_2 marker) {
            this();
        }

        public final FlutterEngine getOrCreateEngine(Context context) {
            MainActivity.Companion companion = MainActivity.Companion;
            FlutterEngine cachedEngine = companion.getCachedEngine();
            // Only a freshly built engine gets the two extra setup calls, one passing the current
            // resource configuration; a cached engine is returned untouched.
            if (cachedEngine == null) {
                FlutterEngine engine = companion.createEngine(context);
                engine.o().d(context.getResources().getConfiguration());
                engine.l().j(H7.a_2.c_2.a());
                return engine;
            }
            return cachedEngine;
        }
    }

}
