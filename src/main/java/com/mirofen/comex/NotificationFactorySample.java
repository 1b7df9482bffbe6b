package com.mirofen.comex;

import android.app.Notification;
import android.graphics.Bitmap;
import android.util.Log;

import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;

/**
 * Sample of Pushwoosh notification factory extending
 */

public class NotificationFactorySample extends PushwooshNotificationFactory {

	/**
	 * Logs the full push payload as JSON, then lets the default Pushwoosh factory build the
	 * notification. The method must return a built Notification.
	 */
	@Override
	public Notification onGenerateNotification(PushMessage pushMessage) {
		Log.d("PushwooshSampleApp", "onGenerateNotification: " + pushMessage.toJson().toString());

		// you can catch notification parameters or do any stuff before notification shows
		// just remember notification should be built and returned
		
		return super.onGenerateNotification(pushMessage);
	}

	/**
	 * Passes straight through, so the default large icon is kept.
	 */
	@Override
	protected Bitmap getLargeIcon(PushMessage pushMessage) {
		return super.getLargeIcon(pushMessage);
	}
}
