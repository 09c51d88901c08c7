// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not
// served by Maven Central). No network and no fetched values: every key answers with the static
// default (0, false, ""), so the splash screen's force-update check
// (getValue("force_update_current_version_code").asLong(), getValue("force_update_required")
// .asBoolean(), through the project's util.RemoteConfig) never asks for an update.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return FirebaseRemoteConfigValue.STATIC_DEFAULT;
    }
}
