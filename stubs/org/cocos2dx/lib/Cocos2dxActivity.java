package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's activity: the engine is not rebuilt here. It makes itself
 * the context that Cocos2dxHelper hands out and logs setResumable.
 */
public class Cocos2dxActivity extends Activity
{
	private static final String TAG = "Cocos2dxActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
	}

	public void setResumable(boolean resumable)
	{
		Log.d(TAG, "setResumable(" + resumable + ")");
	}
}
