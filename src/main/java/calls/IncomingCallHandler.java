/*
 * handle reads both ids from the push data, makes sure a high-importance calls channel exists on
 * Android O and later, and posts a call notification whose two actions come from action. Each
 * action wraps an explicit MainActivity intent in an immutable PendingIntent, so its extras are
 * fixed when it is posted.
 */
package calls;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.fentario.chat.fl.MainActivity;

import java.util.Map;

/**
 * Turns a call push into an incoming-call notification whose accept and decline actions open
 * MainActivity with the extras call_id, user_id and call_action.
 */
public final class IncomingCallHandler {

    public static final IncomingCallHandler INSTANCE = new IncomingCallHandler();

    private IncomingCallHandler() {
    }

    /**
     * Posts nothing unless the data holds call_id and user_id.
     */
    public final void handle(Context context, Map data) {
        Object callId = data.get("call_id");
        Object userId = data.get("user_id");
        if (callId == null || userId == null) return;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so a change
            // to IMPORTANCE_HIGH here only reaches fresh installs.
            manager.createNotificationChannel(new NotificationChannel("calls", "Calls", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, "calls");
        } else {
            builder = new Notification.Builder(context);
        }
        // The user id is shown through toString, so any value type in the map works.
        builder.setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle("Incoming call")
                .setContentText(userId.toString())
                .setCategory(Notification.CATEGORY_CALL)
                .setAutoCancel(true)
                .addAction(action(context, callId, userId, "accept", "Accept", 1))
                .addAction(action(context, callId, userId, "decline", "Decline", 2));
        // The id is the call id's hash, so a repeat push for the same call replaces its
        // notification instead of adding a second one.
        manager.notify(callId.hashCode(), builder.build());
    }

    private Notification.Action action(Context context, Object callId, Object userId, String callAction, String title, int requestCode) {
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("call_id", callId.toString())
                .putExtra("user_id", userId.toString())
                .putExtra("call_action", callAction);
        // Request codes 1 and 2 keep the two PendingIntents apart: the intents differ only in
        // extras, which PendingIntent matching ignores, so with one shared code
        // FLAG_UPDATE_CURRENT would give both actions the decline extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Icon icon = Icon.createWithResource(context, android.R.drawable.sym_action_call);
        return new Notification.Action.Builder(icon, title, pendingIntent).build();
    }
}
