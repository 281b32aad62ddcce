/*
 * Bridges the Baidu game platform to Lua scripts. onCreate configures and initializes the platform
 * on the UI thread; init then stores the login listener and the Lua callback handle and registers
 * a logout listener. Login, logout and login results are reported to Lua as strings through
 * callLua, which runs the stored callback on the GL thread. Every platform call casts the engine
 * context to Activity, so that context must be an Activity.
 */
package sdk;

import android.app.Activity;
import android.util.Log;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.DkProCallbackListener;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class BaiduSdk 
{
	private static final String TAG = "BaiduSdk";
	
	/**
	 * Stays null until init runs, so showLogin before init passes a null listener to the platform.
	 */
	private static LoginListener sLoginListener = null;
	/**
	 * Lua function handle used by callLua; it is 0 until init stores the real handle.
	 */
	private static int sLuaCallback = 0;
	
	public static void onCreate() 
	{		
		((Activity) Cocos2dxHelper.getContext()).runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				DkPlatformSettings appInfo = new DkPlatformSettings();
				appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
				appInfo.setmAppid("YOUR_APP_ID");
				appInfo.setmAppkey("YOUR_APP_KEY");
				DkPlatform.getInstance().init(Cocos2dxHelper.getContext(), appInfo);
				DkPlatform.getInstance().dkSetScreenOrientation(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE);
			}
		});
	}
	
	/**
	 * Only the callback is kept; appId and appKey are not read here, as the platform settings come
	 * from onCreate.
	 */
	public static void init(String appId, String appKey, int callback)
	{		
		sLoginListener = new LoginListener();
		sLuaCallback = callback;
		DkPlatform.getInstance().dkSetOnUserLogoutListener(new DkProCallbackListener.OnUserLogoutLister() {
			@Override
			public void onUserLogout() 
			{
				// A logout from the platform reaches Lua as the plain string memCenter_switch.
				callLua("memCenter_switch");
			}
		});
	}
	
	public static void callLua(final String retStr)
	{
		Log.d(TAG, retStr);
		// Lua must run on the GL thread, so the call is queued there; retStr is final so the
		// Runnable can capture it.
		Cocos2dxHelper.runOnGLThread(new Runnable() 
		{
			@Override
			public void run()
			{
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(sLuaCallback, retStr);
			}
		});
	}
	
	public static void showLogin()
	{
		try
		{
			// A ClassCastException from a non-Activity context is caught here and only printed.
			DkPlatform.getInstance().dkLogin((Activity) Cocos2dxHelper.getContext(), sLoginListener);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void pay(int rmb, String productName, String extInfo)
	{
		try
		{			
			DkProCallbackListener.OnExitChargeCenterListener onExitChargeCenter = new DkProCallbackListener.OnExitChargeCenterListener()
			{
				@Override
				public void doOrderCheck(boolean userloggedin, String ordertype)
				{
				}
			};
			// rmb, productName and extInfo pass straight through to the platform's coin purchase;
			// nothing is reported to Lua when the charge center closes.
			DkPlatform.getInstance().dkUniPayForCoin((Activity) Cocos2dxHelper.getContext(), 10, "元宝", extInfo, rmb, productName, onExitChargeCenter);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void logout()
	{
		// Unlike showLogin and pay, these calls have no try block, so a failure propagates to the
		// caller.
		DkPlatform.getInstance().dkLogout((Activity) Cocos2dxHelper.getContext());
	}
	
	public static void onDestroy()
	{
		DkPlatform.getInstance().dkReleaseResource((Activity) Cocos2dxHelper.getContext());
	}
}
