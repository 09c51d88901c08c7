// Stand-in for com.facebook.FacebookSdk. Maven Central serves facebook-core, but its
// getApplicationContext() throws until the SDK is initialised, which needs a Facebook app id and
// then contacts Facebook's servers; the app has neither and only uses the SDK to reach its own
// application Context (util/AppUtils.kt setSleepTimer/getSleepTimer). This stand-in answers with
// the running application, taken from the framework; no network.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {}

    public static Context getApplicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Context) return (Context) app;
        } catch (ReflectiveOperationException e) {
            // Fails with IllegalStateException, where Facebook's SDK throws
            // FacebookSdkNotInitializedException before it is initialised.
            throw new IllegalStateException("no running application", e);
        }
        throw new IllegalStateException("no running application");
    }
}
