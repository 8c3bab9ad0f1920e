/*
 * Turns an alarm broadcast carrying TITLE, MESSAGE and MSG_ID extras into a system notification
 * whose tap reopens AtlantisActivity.
 */
package com.evletor.atlantis1;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draleto.atlantisHDFree.R;

/**
 * Shows the notification that OpenGLRenderer.AddLocalNotification scheduled.
 */
public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent open = new Intent(context, AtlantisActivity.class);
		// An absent TITLE or MESSAGE extra reads as null, and the notification is then built
		// without that text.
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(intent.getStringExtra("TITLE"))
				.setContentText(intent.getStringExtra("MESSAGE"))
				.setContentIntent(PendingIntent.getActivity(context, 0, open, 0))
				.build();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// MSG_ID is also the notification id, so a later alarm with the same id replaces the shown
		// one; an absent id falls back to 0.
		nm.notify(intent.getIntExtra("MSG_ID", 0), notification);
	}
}
