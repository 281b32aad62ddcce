/*
 * Game activity that loads the native library, sets up the Baidu platform on creation, releases it
 * on destruction, and shows a splash activity on the first resume.
 */
package com.brilelor.x6.DK;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import sdk.BaiduSdk;

public class x6 extends Cocos2dxActivity 
{
    /**
     * Static, so the splash shows once per process, not once per activity instance.
     */
    private static boolean showSplashed = false;

	static 
	{
        // Runs when the class loads, before onCreate, so native code is in place before the engine
        // starts.
        System.loadLibrary("game");
    }

	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        BaiduSdk.onCreate();
    }

	@Override
	protected void onResume()
	{
		super.onResume();

        if (!showSplashed)
        {
            showSplashed = true;
            setResumable(false);
            Intent splash = new Intent(this, SplashActivity.class);
            startActivity(splash);
        }
    }
	
    @Override
    public void onDestroy()
    {
    	super.onDestroy();

        BaiduSdk.onDestroy();
    }
}
