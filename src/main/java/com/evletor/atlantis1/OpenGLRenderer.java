/*
 * Acts as the GL surface renderer and hands surface setup, resize and drawing to native methods
 * after doing the clear itself. It also offers public bridge methods that show a signup dialog,
 * start purchases, show interstitials, open URLs, record analytics events and schedule alarm
 * broadcasts. SetContext must run before any bridge method, because they all use act_context. That
 * context is cast to Activity, and to AtlantisActivity for purchases. SetActivity only supplies
 * the owner of the signup dialog.
 */
package com.evletor.atlantis1;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.apsalar.sdk.Apsalar;
import com.chartboost.sdk.Chartboost;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class OpenGLRenderer implements GLSurfaceView.Renderer {
	Context act_context;
	Activity act_activity;

	public void SetContext(Context cont) {
		act_context = cont;
	}

	public void SetActivity(Activity act) {
		act_activity = act;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Log.i("atlantis_loader", "OnSurfaceCreated");

		gl.glClearColor(0.5f, 0.5f, 0.5f, 1); // Gray
		// onSurfaceCreated runs each time the GL context is created or recreated, so native code
		// is resumed here to rebuild its GL state.
		nativeResume();
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		nativeResize(width, height);
	}

	public void onDrawFrame(GL10 gl) {
		// Color and depth are both cleared before the native frame draws on top.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		nativeRender();
	}

	private native void nativeResize(final int width, final int height);

	private native void nativeRender();

	private native void nativeResume();

	private native void nativeDone();

	// bridge functions

	public void mailchimp_SignupNewsLetter() {
		((Activity) act_context).runOnUiThread(new Runnable() {
			// runOnUiThread moves the dialog work onto the UI thread, since views must not be
			// built or shown from the GL thread.
			public void run() {

				Log.i("atlantis", "Signup for news letter");
				SignupDialog sd = new SignupDialog(act_context);
				sd.setOwnerActivity(act_activity);
				sd.show();
			}
		});
	}

	public void iab_PurchaseItem(final String item_id) {
		((Activity) act_context).runOnUiThread(new Runnable() {
			public void run() {
				Log.i("atlantis", "Purchase item: " + item_id);
				((AtlantisActivity) act_context).PurchaseItem(item_id);
			}
		});
	}

	public void w3i_ShowOfferWall() {

	}

	public void w3i_ShowFeaturedOffer() {

	}

	public void w3i_RedeemCurrency() {

	}

	public void Chartboost_ShowAd(final String location) {
		// The try only covers posting the Runnable; an exception inside showInterstitial is thrown
		// later on the UI thread and is not caught here.
		try {
			((Activity) act_context).runOnUiThread(new Runnable() {
				public void run() {
					Chartboost.sharedChartboost().showInterstitial(location);
				}
			});

		} catch (Exception e) {
			Log.e("atlantis_loader", "Chartboost error");
			if (e.getMessage() != null) {
				Log.e("atlantis_loader", e.getMessage());
			}
		}
	}

	public void OpenURL(String url)
	{
		// Open URL in browser intent
		Log.i("atlantis", "OpenURL: "+url);
		act_context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void apsalar_StateEventSimple(final String event_name) {
		Log.i("atlantis", "StatEventReceived "+event_name);
		try {

			// Errors from the analytics call are caught and logged, so a failed event never
			// reaches the caller.
			Apsalar.event(event_name);

		} catch (Exception e) {
			Log.e("atlantis_loader", "Apsalar StateEvent error");
			if (e.getMessage() != null) {
				Log.e("atlantis_loader", e.getMessage());
			}
		}
	}

	public void apsalar_StateEventMultiple(final String event_name, final String ctx_name, final String ctx_value) {
		Log.i("atlantis", "StatEventReceived "+event_name+" - "+ctx_name+" - "+ctx_value);
		try {

			Apsalar.event(event_name, ctx_name, ctx_value);

		} catch (Exception e) {
			Log.e("atlantis_loader", "Apsalar StateEvent error");
			if (e.getMessage() != null) {
				Log.e("atlantis_loader", e.getMessage());
			}
		}
	}

	// utils

	public String GetDateTimeString()
	{
		// The pattern gives eight digits (year, month, day) in the default time zone, with no time
		// part.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		return dateFormat.format(new Date());
	}

	public void AddLocalNotification(int iID, String sText, int delay_in_minutes)
	{
		AlarmManager am = (AlarmManager) act_context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent("com.evletor.atlantis1.TIME_ALARM");
		intent.putExtra("TITLE", "Atlantis");
		intent.putExtra("MESSAGE", sText);
		intent.putExtra("MSG_ID", iID);

		// iID is the request code, so notifications with different IDs get separate pending
		// intents. FLAG_ONE_SHOT lets each pending intent be sent only once.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(act_context, iID, intent, PendingIntent.FLAG_ONE_SHOT );
		// The 60L makes the product long, so large delays don't overflow int; 30 minutes gives
		// 1,800,000 ms. A zero or negative delay sets a time already passed, so the alarm fires at
		// once.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (delay_in_minutes*60L*1000), pendingIntent);
	}

}
