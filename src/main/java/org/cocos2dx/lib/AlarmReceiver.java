/*
 * Turns a broadcast into a notification titled with the application label, with the intent's
 * EXTRA_TEXT as its body, that launches the package's launch activity when tapped. On Android O
 * and later it first registers the channel the notification is posted on.
 */
package org.cocos2dx.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * When an alarm's broadcast arrives, posts a notification with the intent's text that opens the
 * game when tapped.
 */
public class AlarmReceiver extends BroadcastReceiver
{
	private static final String CHANNEL_ID = "alarm";
	/**
	 * Every alarm uses this one id, so a new alarm replaces a notification that is still shown
	 * instead of adding another.
	 */
	private static final int NOTIFICATION_ID = 1;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Apps targeting Android 12 must mark a pending intent mutable or immutable.
		// FLAG_UPDATE_CURRENT keeps a single pending intent for request code 0 and refreshes it.
		PendingIntent open = PendingIntent.getActivity(context, 0, launch,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder = new Notification.Builder(context);
		// Channels exist only from Android O, and there a notification without a channel is not
		// shown.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_DEFAULT));
			builder.setChannelId(CHANNEL_ID);
		}
		// Auto-cancel removes the notification once it is tapped.
		builder.setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(label)
				.setContentText(intent.getStringExtra(Intent.EXTRA_TEXT))
				.setContentIntent(open)
				.setAutoCancel(true);
		manager.notify(NOTIFICATION_ID, builder.build());
	}
}
