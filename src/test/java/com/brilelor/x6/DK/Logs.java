package com.brilelor.x6.DK;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/** What the tests read of a run: its log, and the static state that lives on across tests. */
public class Logs
{
	public static List<String> of(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * Sets a private static field so that state left by an earlier test does not carry into the
	 * next one.
	 */
	public static void setStatic(Class<?> c, String name, Object value) throws Exception
	{
		Field field = c.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}
}
