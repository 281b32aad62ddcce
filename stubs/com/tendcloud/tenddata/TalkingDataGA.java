package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Replacement for TalkingData's game analytics (served by no registry): it records what the game
 * tracks, as the SDK does on the device before sending, and logs each record; nothing is sent.
 */
public class TalkingDataGA
{
	private static final String TAG = "TalkingDataGA";

	static void record(String what)
	{
		Log.i(TAG, what);
	}

	public static void init(Context context, String appKey, String channel)
	{
		record("init appKey=" + appKey + " channel=" + channel);
	}

	public static void onResume(Activity act)
	{
		record("session start " + act.getClass().getName());
	}

	public static void onPause(Activity act)
	{
		record("session end " + act.getClass().getName());
	}

	/** The device's Android id or, where it has none, an id made once and kept on the device. */
	public static String getDeviceId(Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences("TalkingDataGA", Context.MODE_PRIVATE);
		String id = prefs.getString("deviceId", null);
		if (id == null)
		{
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			if (id == null)
				id = UUID.randomUUID().toString();
			prefs.edit().putString("deviceId", id).apply();
		}
		return id;
	}

	public static void onEvent(String eventId, Map<String, Object> eventData)
	{
		record("event " + eventId + " " + eventData);
	}
}
