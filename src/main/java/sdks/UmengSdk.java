/*
 * Umeng analytics calls made by name from the reflection forwarders in org.cocos2dx.lib. Lifecycle
 * and process-kill calls run on the caller's thread with the activity passed in. Config, error and
 * event calls are posted to the UI thread and use the engine context, so they run later and in
 * posting order. Begin and end calls pair up by event name.
 */
package sdks;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxHelper;

public class UmengSdk 
{	
	public static void killUmeng() 
	{
		// Meant for the point where the process is about to exit, so Umeng can save its data
		// first.
		MobclickAgent.onKillProcess(Cocos2dxHelper.getContext());
	}
	
	public static void onResume(Activity act) 
	{
		MobclickAgent.onResume(act);
	}
	
	public static void onPause(Activity act)
    {
		MobclickAgent.onPause(act);
    }
	
	public static void updateUMengConfig()
    {
		((Activity) Cocos2dxHelper.getContext()).runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				MobclickAgent.updateOnlineConfig(Cocos2dxHelper.getContext());
			}
		});
    }

	public static void sendUMengError(final String err)
    {
		((Activity) Cocos2dxHelper.getContext()).runOnUiThread(new Runnable()
		{
			@Override
			public void run() 
			{
				MobclickAgent.reportError(Cocos2dxHelper.getContext(), err);
			}
		});
    }

    public static void sendUMengEvent(final String event, final String value)
    {
    	((Activity) Cocos2dxHelper.getContext()).runOnUiThread(new Runnable() 
    	{
			@Override
			public void run() 
			{
				// A null or empty value selects the overload without a label, so event e with
				// value "" is recorded as a plain e.
				if (value != null && value.length() > 0)
				{
					MobclickAgent.onEvent(Cocos2dxHelper.getContext(), event, value);
				}
				else 
				{
					MobclickAgent.onEvent(Cocos2dxHelper.getContext(), event);
				}
			}
    	});
    }

    public static void beginUMengEvent(final String event)
    {
    	((Activity) Cocos2dxHelper.getContext()).runOnUiThread(new Runnable() 
    	{
    		
			@Override
			public void run()
			{
				// Timing starts here and stops when endUMengEvent is called with the same event
				// string.
				MobclickAgent.onEventBegin(Cocos2dxHelper.getContext(), event);
			}
    	});
    }

    public static void endUMengEvent(final String event)
    {
    	((Activity) Cocos2dxHelper.getContext()).runOnUiThread(new Runnable() 
    	{
			@Override
			public void run()
			{
				MobclickAgent.onEventEnd(Cocos2dxHelper.getContext(), event);
			}
    	});
    }
}
