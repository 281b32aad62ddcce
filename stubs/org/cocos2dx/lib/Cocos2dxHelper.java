package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Cocos2d-x engine's helper: the engine is not rebuilt here. The main looper
 * stands for the GL thread, so runnables run there in the order they were given.
 */
public class Cocos2dxHelper
{
	private static Activity sActivity = null;

	static void init(Activity activity)
	{
		sActivity = activity;
	}

	public static Context getContext()
	{
		return sActivity;
	}

	public static void runOnGLThread(Runnable r)
	{
		// Posts to the main looper in this stub; the engine queues the runnable on its GL thread.
		new Handler(Looper.getMainLooper()).post(r);
	}
}
