/*
 * Publishes the application context in a static field when the process's Application is created,
 * and every other class here reads it from there.
 */
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application. Keeps the application context for code that is handed no other.
 */
public class ApplicationLoader extends Application {

    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
    }
}
