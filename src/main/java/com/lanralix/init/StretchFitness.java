/*
 * Application subclass that starts crash reporting and analytics when the process starts. It
 * exposes itself through a static instance, so screens can log page hits and actions as custom
 * analytics events.
 */
package com.lanralix.init;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import io.fabric.sdk.android.Fabric;

public class StretchFitness extends Application {

    private static StretchFitness sInstance;

    @Override
    public void onCreate () {
        super.onCreate();
        // Stored before any activity can call getInstance, since Application.onCreate runs before
        // activities are created.
        sInstance = this;
        Fabric.with(this, new Crashlytics());
        Fabric.with(this, new Answers());

    }

    public void sendPageHit (String pageName) {
        Answers.getInstance().logCustom(new CustomEvent("Screen Hit").putCustomAttribute("Page", pageName));
    }

    public void trackAction (String category, String action, String label) {
        Answers.getInstance().logCustom(new CustomEvent("Track Action").putCustomAttribute("Category", category).putCustomAttribute("Action", action).putCustomAttribute("Action", action).putCustomAttribute("Label", label));
    }

    public static synchronized StretchFitness getInstance() {
        return sInstance;
    }

}
