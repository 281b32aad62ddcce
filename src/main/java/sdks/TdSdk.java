/*
 * TalkingData analytics wrapper, reached through the reflection forwarders in org.cocos2dx.lib.
 * init reads the app key, platform name and channel from manifest meta-data and starts TalkingData
 * only when they are usable; s_init gates every later call. setAcct creates or switches the single
 * tracked account in s_acct, and setAcctParams works only after an account exists. Payment and
 * event calls forward to TalkingData when s_init is true and otherwise do nothing.
 */
package sdks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

public class TdSdk 
{
	/**
	 * Set only by a successful init; while false, every other method returns without calling
	 * TalkingData.
	 */
	private static boolean s_init = false;
	private static TDGAAccount s_acct = null;
	
	public static void init()
	{
		try
		{
			Context context = Cocos2dxHelper.getContext();
			// A missing meta-data bundle makes the reads below throw; the catch logs it and s_init
			// stays false.
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			String tdKey = appInfo.metaData.getString("TD_APPKEY");
			String pf = appInfo.metaData.getString("PLATFORM_NAME");
			String channel = appInfo.metaData.getString("UMENG_CHANNEL");
			// Setup is skipped when the key is null or empty, pf or channel is null, or both are
			// empty; pf p and channel c give the channel id p_c, and pf p with an empty channel
			// gives p_.
			if (tdKey == null || tdKey.isEmpty() || pf == null || channel == null || (channel.isEmpty() && pf.isEmpty()))
				return;
			TalkingDataGA.init(Cocos2dxHelper.getContext(), tdKey, pf + "_" + channel);
			s_init = true;
		}
		catch (Exception e)
		{
			Log.d("x6", "talking data init error：" + e.getMessage());
		}
	}

	public static int isInited()
	{
		return s_init ? 1 : 0;
	}
	
	public static void onResume(Activity act)
	{
		if(s_init)
			TalkingDataGA.onResume(act);
	}

    public static void onPause(Activity act)
    {
    	if(s_init)
    		TalkingDataGA.onPause(act);
    }

	public static void setAcct(String id, String name, int lv, String server) 
	{
		if (!s_init)
			return;
		
		if (s_acct == null)
		{
			// id must not be null, since isEmpty is called on it; on the first call an empty id
			// falls back to the device id.
			if (id.isEmpty())
			{
				String device = TalkingDataGA.getDeviceId(Cocos2dxHelper.getContext());
				s_acct = TDGAAccount.setAccount(device);
			}
			else
			{
				s_acct = TDGAAccount.setAccount(id);
			}
		}
		else if (!id.isEmpty() && !id.equals(s_acct.getAccountId()))
		{
			s_acct = TDGAAccount.setAccount(id);
		}
		
		if (s_acct != null)
		{
			if (name != null)
				s_acct.setAccountName(name);
			// A negative lv, or a null name or server, leaves that field as it was.
			if (lv >= 0)
				s_acct.setLevel(lv);
			if (server != null)
				s_acct.setGameServer(server);
		}
	}
	
	public static void setAcctParams(int gender, int age)
	{
		if (!s_init || s_acct == null)
			return;
		
		// 0 maps to female and 1 to male; any other non-negative value becomes unknown, and a
		// negative value leaves the gender unchanged.
		if (gender >= 0)
		{
			if (gender == 0)
				s_acct.setGender(TDGAAccount.Gender.FEMALE);
			else if (gender == 1)
				s_acct.setGender(TDGAAccount.Gender.MALE);
			else
				s_acct.setGender(TDGAAccount.Gender.UNKNOW);
		}
		// A negative age is skipped the same way.
		if (age >= 0)
			s_acct.setAge(age);
	}
	
	public static void payBegin(String orderId, String iapId, float rmb, String currency, float yuanBao, String type)
	{
		if (s_init)
			TDGAVirtualCurrency.onChargeRequest(orderId, iapId, rmb, currency, yuanBao, type);
	}
	
	public static void payEnd(String orderId)
	{
		if (s_init)
			TDGAVirtualCurrency.onChargeSuccess(orderId);
	}
	
	public static void logEvent(String event, String value)
	{
		if (s_init)
		{
			Map<String, Object> map = new HashMap<String, Object>();
			// With a null or empty value the event is still sent, with an empty map.
			if (value != null && !value.isEmpty())
				map.put("value", value);				
			TalkingDataGA.onEvent(event, map);
		}
	}
}
