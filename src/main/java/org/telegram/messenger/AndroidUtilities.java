/*
 * Static helpers that reach the system through the context ApplicationLoader stores: posting work
 * to the main thread, converting dp to pixels, and restarting the launcher activity.
 */
package org.telegram.messenger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.telegram.ui.LaunchActivity;

public class AndroidUtilities {

    public static void runOnUIThread(Runnable runnable) {
        // A new Handler on the main looper is made per call, so the runnable always runs later on
        // the UI thread, even when this is called from it.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Converts dp to pixels for the screen's density, e.g. 10 dp at density 2.0 gives 20 px.
     */
    public static int dp(float value) {
        return (int) Math.ceil(value * ApplicationLoader.applicationContext.getResources().getDisplayMetrics().density);
    }

    /**
     * Starts the launcher activity again as a new, cleared task, so every screen is built anew
     * from the stored settings. The process keeps running.
     */
    public static void restartApp() {
        Context context = ApplicationLoader.applicationContext;
        context.startActivity(Intent.makeRestartActivityTask(new ComponentName(context, LaunchActivity.class)));
    }
}
