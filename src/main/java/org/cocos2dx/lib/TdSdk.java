/*
 * Static forwarders that reach sdks.TdSdk by reflection, so this package has no compile-time
 * dependency on the analytics code. Each call looks up the class and a static method of the same
 * name and parameter types by string, then invokes it with a null receiver. If the class or method
 * is absent, or the call throws, the exception is printed and the call does nothing. The
 * forwarders keep no state; any state lives in the target class.
 */
package org.cocos2dx.lib;

import android.app.Activity;

import java.lang.reflect.Method;

public class TdSdk
{
	public static void init()
	{
		try
		{
			// The class name and every parameter type must match sdks.TdSdk exactly, or getMethod
			// throws and the call is skipped.
			Class<?> c = Class.forName("sdks.TdSdk");
			Method m = c.getMethod("init");
			m.invoke(null);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns 0 when the lookup fails or the target returns null, otherwise the target's result
	 * parsed from its string form, so a boxed 1 becomes 1.
	 */
	public static int isInited()
	{
		int ret = 0;
		
		try
		{
			Class<?> c = Class.forName("sdks.TdSdk");
			Method m = c.getMethod("isInited");
			Object o = m.invoke(null);
			if (o != null)
				ret = Integer.parseInt(o.toString());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return ret;
	}
	
	public static void onResume(Activity act)
	{
		try
		{
			Class<?> c = Class.forName("sdks.TdSdk");
			Method m = c.getMethod("onResume", Activity.class);
			m.invoke(null, act);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void onPause(Activity act)
	{
		try
		{
			Class<?> c = Class.forName("sdks.TdSdk");
			Method m = c.getMethod("onPause", Activity.class);
			m.invoke(null, act);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void setAcct(String id, String name, int lv, String server) 
	{
		try
		{
			Class<?> c = Class.forName("sdks.TdSdk");
			// The int.class entry matches the primitive parameter; the boxed lv passed to invoke
			// is unboxed to fit it.
			Method m = c.getMethod("setAcct", String.class, String.class, int.class, String.class);
			m.invoke(null, id, name, lv, server);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void setAcctParams(int gender, int age)
	{
		try
		{
			Class<?> c = Class.forName("sdks.TdSdk");
			Method m = c.getMethod("setAcctParams", int.class, int.class);
			m.invoke(null, gender, age);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Reflection boxes both float values, and the target signature must declare them as primitive
	 * floats.
	 */
	public static void payBegin(String orderId, String iapId, float rmb, String currency, float yuanBao, String type)
	{
		try
		{
			Class<?> c = Class.forName("sdks.TdSdk");
			Method m = c.getMethod("payBegin", String.class, String.class, float.class, String.class, float.class, String.class);
			m.invoke(null, orderId, iapId, rmb, currency, yuanBao, type);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void payEnd(String orderId)
	{
		try
		{
			Class<?> c = Class.forName("sdks.TdSdk");
			Method m = c.getMethod("payEnd", String.class);
			m.invoke(null, orderId);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}	
	
	public static void logEvent(String event, String value)
	{
		try
		{
			Class<?> c = Class.forName("sdks.TdSdk");
			Method m = c.getMethod("logEvent", String.class, String.class);
			m.invoke(null, event, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
