package io.flutter.embedding.engine;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import H7.a_2;
import R7.j_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Dart engine: no VM and no renderer, only its Dart executor and localization. */
public class FlutterEngine {
    private final a_2 dartExecutor = new a_2();
    private final Localization localization = new Localization(new j_2(dartExecutor.l(), "flutter/localization"));

    /**
     * The arguments are ignored and no native engine starts, unlike Flutter's constructor.
     */
    public FlutterEngine(Context context, String[] dartArgs, boolean automaticallyRegisterPlugins, boolean waitForRestorationData) {
    }

    public a_2 l() {
        return dartExecutor;
    }

    public Localization o() {
        return localization;
    }

    public static final class Localization {
        private final j_2 channel;

        Localization(j_2 channel) {
            this.channel = channel;
        }

        /** Sends the configuration's locales to the Dart side as language tags. */
        public void d(Configuration configuration) {
            LocaleList locales = configuration.getLocales();
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < locales.size(); i++) {
                tags.add(locales.get(i).toLanguageTag());
            }
            channel.c("setLocale", tags);
        }
    }
}
