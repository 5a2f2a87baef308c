/*
 * Writes one info log line under the GameSdkConfig tag; GameSdkConfigTest counts these lines by
 * their message text.
 */
package g.main;

import android.util.Log;

/**
 * Reached by GameSdkConfig.setUniqueId once a non-empty unique id is set.
 */
public class azs {
    private static final String TAG = "GameSdkConfig";

    public static void Jj() {
        Log.i(TAG, "user unique id set");
    }
}
