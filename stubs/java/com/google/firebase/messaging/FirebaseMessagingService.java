// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (see FirebaseMessaging: the
// served library cannot be used without Firebase's servers). A plain Service that
// util/FirebaseNotificationService extends; nothing delivers messages to it here, so it is only
// reached when code calls onMessageReceived / onNewToken itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
