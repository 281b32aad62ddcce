package com.duoku.platform;

import android.content.pm.ActivityInfo;

/**
 * Stand-in for the DK platform's settings (Baidu's sign-in and billing SDK, served by no
 * registry): it keeps what the game sets for DkPlatform.init.
 */
public class DkPlatformSettings
{
	public static final int SCREEN_ORIENTATION_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

	public enum GameCategory
	{
		ONLINE_Game
	}

	GameCategory mGameCategory;
	String mAppid;
	String mAppkey;

	public void setGameCategory(GameCategory category)
	{
		mGameCategory = category;
	}

	public void setmAppid(String appid)
	{
		mAppid = appid;
	}

	public void setmAppkey(String appkey)
	{
		mAppkey = appkey;
	}
}
