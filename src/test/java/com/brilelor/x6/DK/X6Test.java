/*
 * Robolectric tests that build x6 and check what the run leaves behind: the helper's context, the
 * lines the platform classes log, the activities started, the splash timing and the alarm
 * notification. The platform and engine classes log each call, so the assertions read those logs
 * through Logs.of. Static state lasts for the whole test run, so the splash test resets a flag by
 * reflection before it starts.
 */
package com.brilelor.x6.DK;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class X6Test
{
	@Test
	public void startLoadsTheGameAndInitialisesThePlatform()
	{
		x6 game = Robolectric.buildActivity(x6.class).setup().get();

		// The expected init line carries the app id, key and category, and orientation 0 is
		// expected to be set.
		assertSame(game, Cocos2dxHelper.getContext());
		assertThat(Logs.of("DkPlatform"), hasItem("init appid=YOUR_APP_ID appkey=YOUR_APP_KEY category=ONLINE_Game"));
		assertThat(Logs.of("DkPlatform"), hasItem("dkSetScreenOrientation 0"));
	}

	@Test
	public void splashOpensOncePerProcessAndGoesBack() throws Exception
	{
		// showSplashed is static and outlives a single test, so it is forced to false to make this
		// the process's first start.
		Logs.setStatic(x6.class, "showSplashed", false);
		ActivityController<x6> first = Robolectric.buildActivity(x6.class).setup();

		// The test expects setResumable(false) to be logged and the splash to be the next activity
		// started.
		assertThat(Logs.of("Cocos2dxActivity"), hasItem("setResumable(false)"));
		Intent splashIntent = shadowOf(first.get()).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());

		// Pausing and resuming, and creating a second instance, must start nothing while the flag
		// stays set for the process.
		first.pause().resume();
		assertNull(shadowOf(first.get()).getNextStartedActivity());
		x6 recreated = Robolectric.buildActivity(x6.class).setup().get();
		assertNull(shadowOf(recreated).getNextStartedActivity());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
		ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
		// 1900 ms is short of SPLASH_MILLIS (2000), so the splash is still open. 100 ms more
		// reaches 2000, and finish runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void closeReleasesThePlatform()
	{
		ActivityController<x6> game = Robolectric.buildActivity(x6.class).setup();
		// Checked before destroy, so the later hasItem shows that the release comes from destroy
		// and not from setup.
		assertThat(Logs.of("DkPlatform"), not(hasItem("dkReleaseResource")));

		game.destroy();

		assertThat(Logs.of("DkPlatform"), hasItem("dkReleaseResource"));
	}

	@Test
	public void alarmPostsANotificationThatOpensTheGame()
	{
		Application app = RuntimeEnvironment.getApplication();

		// The explicit intent sends the broadcast straight to the receiver class. Idling the main
		// looper lets the queued broadcast be handled before the notification is read.
		app.sendBroadcast(new Intent(app, AlarmReceiver2.class).putExtra(Intent.EXTRA_TEXT, "Energy is full"));
		shadowOf(Looper.getMainLooper()).idle();

		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		// The test expects x6 as the title, the extra text as the body, and x6 as the component
		// the tap opens.
		assertEquals("x6", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Energy is full", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(x6.class.getName(), opens.getComponent().getClassName());
	}
}
