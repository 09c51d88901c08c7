// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config, not
// served): the value of a key that has neither a fetched nor a set default, as read by the splash
// screen's force-update check.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    static final FirebaseRemoteConfigValue STATIC_DEFAULT = new FirebaseRemoteConfigValue();

    private FirebaseRemoteConfigValue() {}

    public long asLong() {
        return 0L;
    }

    public boolean asBoolean() {
        return false;
    }
}
