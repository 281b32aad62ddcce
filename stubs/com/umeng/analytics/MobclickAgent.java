package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for Umeng's analytics agent (Maven Central's versions lack updateOnlineConfig,
 * onEventBegin and onEventEnd): it records sessions, events, timed events and errors, as the SDK
 * does on the device before sending, and logs each record; nothing is sent.
 */
public class MobclickAgent
{
	private static final String TAG = "MobclickAgent";

	private static final Map<String, Long> sTimedEvents = new HashMap<String, Long>();

	private static void record(String what)
	{
		Log.i(TAG, what);
	}

	public static void onResume(Context context)
	{
		record("session start " + context.getClass().getName());
	}

	public static void onPause(Context context)
	{
		record("session end " + context.getClass().getName());
	}

	public static void onKillProcess(Context context)
	{
		sTimedEvents.clear();
		record("kill process");
	}

	public static void updateOnlineConfig(Context context)
	{
		record("update online config " + context.getPackageName());
	}

	public static void reportError(Context context, String error)
	{
		record("error " + error);
	}

	public static void onEvent(Context context, String eventId)
	{
		record("event " + eventId);
	}

	public static void onEvent(Context context, String eventId, String label)
	{
		record("event " + eventId + " label=" + label);
	}

	public static void onEventBegin(Context context, String eventId)
	{
		sTimedEvents.put(eventId, SystemClock.elapsedRealtime());
		record("event begin " + eventId);
	}

	public static void onEventEnd(Context context, String eventId)
	{
		Long start = sTimedEvents.remove(eventId);
		if (start != null)
			record("event end " + eventId + " after " + (SystemClock.elapsedRealtime() - start) + " ms");
	}
}
