/*
 * Listener that turns Baidu platform login results into strings for Lua through BaiduSdk.callLua.
 * Only the success action code is handled; it reads the user's uid, name and session and sends
 * them joined with '|'. Errors are sent with the code in parentheses.
 */
package sdk;

import android.app.Activity;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkProCallbackListener;
import com.duoku.platform.entry.DkBaseUserInfo;

import org.cocos2dx.lib.Cocos2dxHelper;

public class LoginListener implements DkProCallbackListener.OnLoginProcessListener
{	
	@Override
    public void onLoginProcess(int actionCode) 
	{
		// Codes other than 1021 fall through the switch and are ignored.
		switch (actionCode) 
		{
		// login succeeded
		case 1021:
			onSuccessLogin(actionCode);
			break;
		}
	}
	
	public void onLoginError(int errorCode)
	{		
		// An error code of -5, for example, reaches Lua as login_error_(-5).
		BaiduSdk.callLua("login_error_(" + errorCode + ")");
	}
	
	private void onSuccessLogin(int actionCode)
	{
		DkBaseUserInfo baseInfo = DkPlatform.getInstance().dkGetMyBaseInfo((Activity) Cocos2dxHelper.getContext());
		String uid = baseInfo.getUid();
		String userName = baseInfo.getUserName();
		String session = baseInfo.getSessionId();
		// Fields are not escaped, so uid 42, name bob and session s1 give login_success_42|bob|s1,
		// and a '|' inside a field would look like a separator.
		BaiduSdk.callLua("login_success_" + uid + "|" + userName + "|" + session);
	}	
}
