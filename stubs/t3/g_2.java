package t3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import R7.j_2;

import com.google.firebase.messaging.RemoteMessage;

import io.flutter.embedding.engine.FlutterEngine;

/** Stand-in for the push plug-in's service: by default a message's data goes to the Dart side. */
public abstract class g_2 extends Service {
    public void p(RemoteMessage message) {
        new j_2(y().l().l(), "firebase_messaging").c("onMessage", message.getData());
    }

    /** The engine whose Dart side gets the messages. */
    public abstract FlutterEngine y();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
