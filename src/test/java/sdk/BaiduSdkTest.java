/*
 * Sets up x6, then calls BaiduSdk with Lua function id 7 and reads what reaches the Lua bridge's
 * log. The account stored through DkPlatform.setAccount decides whether a login succeeds.
 */
package sdk;

import static org.hamcrest.CoreMatchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilelor.x6.DK.Logs;
import com.brilelor.x6.DK.x6;
import com.duoku.platform.DkPlatform;
import com.duoku.platform.entry.DkBaseUserInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The DK platform jobs, called as the game's Lua calls BaiduSdk while x6 runs. */
@RunWith(RobolectricTestRunner.class)
public class BaiduSdkTest
{
	@Before
	public void startGame()
	{
		Robolectric.buildActivity(x6.class).setup();
		BaiduSdk.init("YOUR_APP_ID", "YOUR_APP_KEY", 7);
	}

	/**
	 * runOnGLThread queues work on the main looper, so idling it first makes the queued bridge
	 * calls run and log.
	 */
	private static List<String> sentToLua()
	{
		shadowOf(Looper.getMainLooper()).idle();
		return Logs.of("Cocos2dxLuaJavaBridge");
	}

	@Test
	public void loginSendsTheSignedInUserToLua()
	{
		// With an account set, dkLogin reports code 1021, and the success text carries
		// uid|name|session.
		DkPlatform.getInstance().setAccount(new DkBaseUserInfo("42", "hero", "s1"));

		BaiduSdk.showLogin();

		assertEquals(Arrays.asList("function 7: login_success_42|hero|s1"), sentToLua());
	}

	@Test
	public void loginErrorsAreSentAndOtherCodesAreNot()
	{
		DkPlatform.getInstance().setAccount(new DkBaseUserInfo("42", "hero", "s1"));
		BaiduSdk.showLogin();
		LoginListener listener = new LoginListener();
		// Code 1020 is not the success code, and the expected list shows that it sends nothing.
		// onLoginError(3) sends login_error_(3).
		listener.onLoginProcess(1020);
		listener.onLoginError(3);

		assertEquals(Arrays.asList("function 7: login_success_42|hero|s1", "function 7: login_error_(3)"), sentToLua());
	}

	@Test
	public void signingOutInTheMemberCentreSendsSwitch()
	{
		// dkLogout calls whichever logout listener is registered, and memCenter_switch is expected
		// to reach Lua.
		DkPlatform.getInstance().dkLogout(null);

		assertEquals(Arrays.asList("function 7: memCenter_switch"), sentToLua());
	}

	@Test
	public void logoutSignsTheUserOut()
	{
		DkPlatform.getInstance().setAccount(new DkBaseUserInfo("42", "hero", "s1"));
		BaiduSdk.showLogin();

		BaiduSdk.logout();

		// dkGetMyBaseInfo returns the signed-in user, which dkLogout sets to null.
		assertNull(DkPlatform.getInstance().dkGetMyBaseInfo(null));
	}

	@Test
	public void payHandsTheOrderToTheChargeCentreUnpaid()
	{
		BaiduSdk.pay(6, "60 gems", "order-1");

		// The platform logs every charge as unpaid. The rate 10 and the coin name are expected of
		// BaiduSdk.pay for 6 and the product 60 gems.
		assertThat(Logs.of("DkPlatform"), hasItem("dkUniPayForCoin rate=10 coin=元宝 ext=order-1 rmb=6 product=60 gems: unpaid"));
	}
}
