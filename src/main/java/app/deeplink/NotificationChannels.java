package app.deeplink;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;


public abstract class NotificationChannels {
    public static final void createNotificationChannels(NotificationManager notificationManager) {
        createCountdownChannel(notificationManager);
    }

    private static final void createCountdownChannel(NotificationManager notificationManager) {
        // Notification channels exist only from API 26. On older versions nothing is created, and
        // notifications post without one.
        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 3 is IMPORTANCE_DEFAULT. Posts must use this id exactly.
            NotificationChannel channel = new NotificationChannel("CD.NOTIFICATIONS", "Countdown", 3);
            channel.setDescription("Countdown game");
            notificationManager.createNotificationChannel(channel);
        }
    }
}
