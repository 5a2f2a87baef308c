/*
 * Holds one process-wide application context, which other code reads through
 * getInstance().getAppContext(); before setAppContext runs, the getter returns null.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * The SDK's core data: one instance, holding the application context that the game hands in at start.
 */
public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        // Keeping the application context rather than the caller's context avoids holding on to an
        // activity; a null argument throws here.
        this.appContext = context.getApplicationContext();
    }
}
