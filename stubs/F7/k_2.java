package F7;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

/** Stand-in for the engine embedding's activity: no view; onCreate gets the engine and hands it on. */
public abstract class k_2 extends Activity {
    public abstract FlutterEngine e(Context context);

    public abstract void h(FlutterEngine flutterEngine);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets no content view, unlike Flutter's activity.
        h(e(this));
    }
}
