/*
 * Drives the TdSdk and UmengSdk entry points after x6 is set up, then compares the full ordered
 * lists of lines logged by the TalkingData and Umeng classes. Exact list equality means any extra,
 * missing or reordered record fails the test. Umeng timing is measured on the Robolectric clock.
 */
package org.cocos2dx.lib;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.brilelor.x6.DK.Logs;
import com.brilelor.x6.DK.x6;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** TalkingData and Umeng, called through the reflection fronts as the engine and its Lua call them. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest
{
	/**
	 * Set in startGame and passed wherever the SDKs need an activity; its class name appears in
	 * the session lines.
	 */
	private Activity game;

	@Before
	public void startGame() throws Exception
	{
		game = Robolectric.buildActivity(x6.class).setup().get();
		// s_init and s_acct on sdks.TdSdk outlive a test, so they are cleared before each one
		// runs.
		Logs.setStatic(sdks.TdSdk.class, "s_init", false);
		Logs.setStatic(sdks.TdSdk.class, "s_acct", null);
	}

	@Test
	public void talkingDataTracksTheGame()
	{
		// isInited returns an int: 0 before init and 1 after it.
		assertEquals(0, TdSdk.isInited());
		TdSdk.init();
		assertEquals(1, TdSdk.isInited());

		TdSdk.setAcct("u1", "hero", 3, "s1");
		// Gender code 0 is expected as FEMALE, and age 20 as age=20.
		TdSdk.setAcctParams(0, 20);
		TdSdk.payBegin("o1", "gems", 6f, "CNY", 60f, "DK");
		TdSdk.payEnd("o1");
		TdSdk.logEvent("shop", "open");
		// A non-empty value goes into the event map under the key value, while an empty value
		// gives the empty map {}.
		TdSdk.logEvent("quit", "");
		TdSdk.onResume(game);
		TdSdk.onPause(game);

		assertEquals(Arrays.asList(
				"init appKey=YOUR_TD_APPKEY channel=DK_YOUR_CHANNEL",
				"account u1", "account u1 name=hero", "account u1 level=3", "account u1 server=s1",
				"account u1 gender=FEMALE", "account u1 age=20",
				"charge request o1 iap=gems amount=6.0 CNY virtual=60.0 payment=DK",
				"charge success o1 iap=gems amount=6.0 CNY virtual=60.0 payment=DK",
				"event shop {value=open}", "event quit {}",
				"session start com.brilelor.x6.DK.x6", "session end com.brilelor.x6.DK.x6"),
				Logs.of("TalkingDataGA"));
	}

	@Test
	public void talkingDataAccountRules()
	{
		// Before init, setAcct is expected to record nothing.
		TdSdk.setAcct("u1", "hero", 3, "s1");
		assertEquals(Arrays.asList(), Logs.of("TalkingDataGA"));

		TdSdk.init();
		// An empty account id falls back to a device account. Index 0 is the init line, so the
		// device account line at index 1 is read back, because the device id differs between runs.
		TdSdk.setAcct("", "hero", -1, null);
		String deviceAccount = Logs.of("TalkingDataGA").get(1);
		// Level -1 and a null server add no lines, and this repeat with no name is expected to add
		// nothing at all.
		TdSdk.setAcct("", null, -1, null);
		TdSdk.setAcct("u2", null, 4, null);
		// Gender 1 maps to MALE and 2 to UNKNOW. Age -1 is skipped, and gender -1 leaves only the
		// age=30 line.
		TdSdk.setAcctParams(1, -1);
		TdSdk.setAcctParams(2, -1);
		TdSdk.setAcctParams(-1, 30);

		assertEquals(Arrays.asList(deviceAccount, deviceAccount + " name=hero",
				"account u2", "account u2 level=4",
				"account u2 gender=MALE", "account u2 gender=UNKNOW", "account u2 age=30"),
				Logs.of("TalkingDataGA").subList(1, 8));
		// The size check proves that nothing follows the seven lines from index 1.
		assertEquals(8, Logs.of("TalkingDataGA").size());
	}

	@Test
	public void umengTracksTheGame()
	{
		UmengSdk.onResume(game);
		UmengSdk.sendUMengEvent("shop", "open");
		// A null label is expected to log the event without label=.
		UmengSdk.sendUMengEvent("quit", null);
		UmengSdk.beginUMengEvent("battle");
		// Idling 2 s advances the clock that SystemClock.elapsedRealtime reads, so the timed event
		// ends after exactly 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		UmengSdk.endUMengEvent("battle");
		UmengSdk.sendUMengError("boom");
		UmengSdk.updateUMengConfig();
		UmengSdk.onPause(game);
		UmengSdk.killUmeng();

		assertEquals(Arrays.asList(
				"session start com.brilelor.x6.DK.x6", "event shop label=open", "event quit",
				"event begin battle", "event end battle after 2000 ms", "error boom",
				"update online config com.brilelor.x6.DK", "session end com.brilelor.x6.DK.x6",
				"kill process"),
				Logs.of("MobclickAgent"));
	}
}
