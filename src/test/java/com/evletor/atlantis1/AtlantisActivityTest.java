/*
 * Robolectric tests that build an AtlantisActivity for each test and drive its OpenGLRenderer,
 * checking the results through shadows and the log. The ad, analytics and billing classes used
 * here only write to the log, so those calls are judged by their log lines. MailChimp keeps
 * subscribers in a public map, which the newsletter tests read.
 */
package com.evletor.atlantis1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.draleto.atlantisHDFree.R;
import com.mailchimp.MailChimp;
import com.norrivan.start.gate.*;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.BiConsumer;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AtlantisActivityTest {
	AtlantisActivity act = Robolectric.buildActivity(AtlantisActivity.class).setup().get();
	OpenGLRenderer renderer = act.renderer;

	/**
	 * True when any message logged under tag equals msg exactly.
	 */
	static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
	}

	@Test
	public void startShowsTheGameView() {
		assertSame(act.view, shadowOf(act).getContentView());
	}

	@Test
	public void renderClearsAndReachesTheEngine() {
		final List<String> calls = new ArrayList<>();
		// Every GL10 call is recorded as its name plus argument list and answered with null; the
		// ternary only lets the lambda record and still return null.
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> calls.add(method.getName() + Arrays.toString(args)) ? null : null);
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 640, 480);
		renderer.onDrawFrame(gl);
		// Across all three callbacks, exactly these two calls must be recorded; any extra GL call
		// breaks the string match.
		assertEquals("[glClearColor[0.5, 0.5, 0.5, 1.0], glClear[16640]]", calls.toString());
	}

	@Test
	public void openUrlStartsAView() {
		renderer.OpenURL("http://example.com/news");
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://example.com/news", intent.getDataString());
	}

	@Test
	public void chartboostShowsTheLocation() {
		renderer.Chartboost_ShowAd("menu");
		assertTrue(logged("Chartboost", "showInterstitial menu"));
	}

	@Test
	public void apsalarGetsASimpleEvent() {
		renderer.apsalar_StateEventSimple("start");
		assertTrue(logged("Apsalar", "event start"));
	}

	@Test
	public void apsalarGetsAnEventWithContext() {
		renderer.apsalar_StateEventMultiple("level", "number", "3");
		assertTrue(logged("Apsalar", "event level number=3"));
	}

	@Test
	public void dateTimeStringIsToday() {
		assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), renderer.GetDateTimeString());
	}

	@Test
	public void purchaseAsksTheStoreAndStaysUnpaid() {
		renderer.iab_PurchaseItem("gems");
		assertTrue(logged("billing", "purchase gems"));
		// The first log shows the store was asked, and the second shows PurchaseItem got false
		// back and reported the item unpaid.
		assertTrue(logged("atlantis", "Purchase gems: unpaid"));
	}

	@Test
	public void gatesFinishOnlyWhenTheValueEqualsTheirFlag() {
		new LaunchGuard();
		new ExitGuard();
		new CloseGuard();
		new ToggleGuard();
		// Each gate gets its own fresh activity, so one gate's finish cannot leak into the next;
		// true must leave it running and false must finish it.
		for (BiConsumer<Boolean, Activity> gate : Arrays.<BiConsumer<Boolean, Activity>>asList(LaunchGuard::checkAndFinish,
				ExitGuard::checkAndFinish, CloseGuard::checkAndFinish, ToggleGuard::checkAndFinish)) {
			Activity activity = Robolectric.buildActivity(AtlantisActivity.class).setup().get();
			gate.accept(true, activity);
			assertFalse(activity.isFinishing());
			gate.accept(false, activity);
			assertTrue(activity.isFinishing());
		}
	}

	/**
	 * Opens the sign-up dialog through the renderer and checks its title. It then types the
	 * address, taps Subscribe and drains the main looper, so onPostExecute has run before the
	 * caller asserts.
	 */
	SignupDialog signup(String email) {
		renderer.mailchimp_SignupNewsLetter();
		SignupDialog dialog = (SignupDialog) ShadowDialog.getLatestDialog();
		assertEquals(act.getString(R.string.mc_dialog_title), shadowOf(dialog).getTitle());
		// An inline executor makes doInBackground finish inside performClick, so one looper idle
		// delivers the result.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		((EditText) dialog.findViewById(R.id.EMailField)).setText(email);
		dialog.findViewById(R.id.SubscribeButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void newsletterSubscribesTheAddress() {
		assertFalse(signup("ann@example.com").isShowing());
		assertTrue(MailChimp.lists.get(act.getString(R.string.mc_list_id)).contains("ann@example.com"));
	}

	@Test
	public void newsletterRefusesAnEmptyAddressAndCancels() {
		SignupDialog dialog = signup("");
		assertTrue(dialog.isShowing());
		// An empty address has no '@', so subscribe throws and its message is logged, and
		// MailChimp logs no subscription.
		assertTrue(logged("atlantis", "Signup failed: Invalid email address: "));
		assertTrue(ShadowLog.getLogsForTag("MailChimp").isEmpty());
		dialog.findViewById(R.id.CancelButton).performClick();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Schedules notification 3 and checks the alarm is due delay minutes from now, within one
	 * second.
	 */
	ShadowAlarmManager.ScheduledAlarm alarm(int delay) {
		long now = System.currentTimeMillis();
		renderer.AddLocalNotification(3, "text", delay);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(act.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
		// The 60000L literal keeps delay * 60000 in long arithmetic: 40000 minutes is
		// 2,400,000,000 ms, beyond the int maximum of 2,147,483,647.
		assertEquals(now + delay * 60000L, alarm.triggerAtTime, 1000);
		return alarm;
	}

	@Test
	public void localNotificationFiresAfterItsDelay() throws Exception {
		alarm(30).operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification n = shadowOf(act.getSystemService(NotificationManager.class)).getNotification(3);
		assertEquals("Atlantis", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("text", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(AtlantisActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void longDelayDoesNotWrap() {
		// The trigger-time check in alarm fails if the renderer works out this delay in int
		// arithmetic.
		alarm(40000);
	}
}
