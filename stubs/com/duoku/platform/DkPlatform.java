package com.duoku.platform;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.entry.DkBaseUserInfo;

/**
 * Stand-in for Baidu's DK platform (sign-in and billing, served by no registry); it is not
 * rebuilt. It keeps what the game gives it and logs every call. It holds no account of its own:
 * a run gives it the account a user would sign in with through setAccount. Its charge centre
 * takes an order and closes unpaid: no order is ever paid.
 */
public class DkPlatform
{
	private static final String TAG = "DkPlatform";
	private static final int LOGIN_SUCCESS = 1021;
	private static final int LOGIN_NO_ACCOUNT = -1;

	private static DkPlatform sInstance = null;

	private Context mContext = null;
	private DkPlatformSettings mSettings = null;
	private int mOrientation = -1;
	private DkProCallbackListener.OnUserLogoutLister mLogoutListener = null;
	private DkBaseUserInfo mAccount = null;
	private DkBaseUserInfo mUser = null;

	public static synchronized DkPlatform getInstance()
	{
		if (sInstance == null)
			sInstance = new DkPlatform();
		return sInstance;
	}

	/** The stand-in's own: the account that a user signs in with, or null for none. */
	public void setAccount(DkBaseUserInfo account)
	{
		mAccount = account;
	}

	public void init(Context context, DkPlatformSettings settings)
	{
		mContext = context;
		mSettings = settings;
		Log.d(TAG, "init appid=" + settings.mAppid + " appkey=" + settings.mAppkey + " category=" + settings.mGameCategory);
	}

	public void dkSetScreenOrientation(int orientation)
	{
		mOrientation = orientation;
		Log.d(TAG, "dkSetScreenOrientation " + orientation);
	}

	public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister listener)
	{
		mLogoutListener = listener;
		Log.d(TAG, "dkSetOnUserLogoutListener");
	}

	public void dkLogin(Activity activity, DkProCallbackListener.OnLoginProcessListener listener)
	{
		mUser = mAccount;
		int code = mUser != null ? LOGIN_SUCCESS : LOGIN_NO_ACCOUNT;
		Log.d(TAG, "dkLogin " + code);
		listener.onLoginProcess(code);
	}

	public DkBaseUserInfo dkGetMyBaseInfo(Activity activity)
	{
		Log.d(TAG, "dkGetMyBaseInfo");
		return mUser;
	}

	public void dkLogout(Activity activity)
	{
		Log.d(TAG, "dkLogout");
		mUser = null;
		if (mLogoutListener != null)
			mLogoutListener.onUserLogout();
	}

	public void dkUniPayForCoin(Activity activity, int rate, String coinName, String extInfo, int rmb, String productName,
			DkProCallbackListener.OnExitChargeCenterListener listener)
	{
		Log.d(TAG, "dkUniPayForCoin rate=" + rate + " coin=" + coinName + " ext=" + extInfo + " rmb=" + rmb
				+ " product=" + productName + ": unpaid");
		listener.doOrderCheck(mUser != null, coinName);
	}

	public void dkReleaseResource(Activity activity)
	{
		mContext = null;
		mSettings = null;
		mLogoutListener = null;
		Log.d(TAG, "dkReleaseResource");
	}
}
