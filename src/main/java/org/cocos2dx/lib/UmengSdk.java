/*
 * Static forwarders that call same-named static methods of sdks.UmengSdk by reflection, so the
 * analytics code is bound only at run time. Each method builds the lookup from a class name string
 * and exact parameter types, then invokes with a null receiver. A missing class, missing method or
 * thrown exception is printed and swallowed, making the call a no-op. Nothing is cached, so every
 * call repeats the class and method lookup.
 */
package org.cocos2dx.lib;

import android.app.Activity;

import java.lang.reflect.Method;

public class UmengSdk 
{
	public static void killUmeng() 
	{
		try
		{
			Class<?> c = Class.forName("sdks.UmengSdk");
			Method m = c.getMethod("killUmeng");
			m.invoke(null);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void onResume(Activity act) 
	{
		try
		{
			Class<?> c = Class.forName("sdks.UmengSdk");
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
			Class<?> c = Class.forName("sdks.UmengSdk");
			Method m = c.getMethod("onPause", Activity.class);
			m.invoke(null, act);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }
	
	public static void updateUMengConfig()
    {
		try
		{
			Class<?> c = Class.forName("sdks.UmengSdk");
			Method m = c.getMethod("updateUMengConfig");
			m.invoke(null);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }

	public static void sendUMengError(String err)
    {
		try
		{
			Class<?> c = Class.forName("sdks.UmengSdk");
			// The String parameter type must match the target's declaration exactly, or getMethod
			// throws and the error is never reported.
			Method m = c.getMethod("sendUMengError", String.class);
			m.invoke(null, err);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }

    public static void sendUMengEvent(String event, String value)
    {
    	try
		{
			Class<?> c = Class.forName("sdks.UmengSdk");
			// Both event and value are passed through unchanged, nulls included; sdks.UmengSdk
			// decides how an empty value is handled.
			Method m = c.getMethod("sendUMengEvent", String.class,String.class);
			m.invoke(null, event, value);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }

    public static void beginUMengEvent(String event)
    {
		try
		{
			Class<?> c = Class.forName("sdks.UmengSdk");
			Method m = c.getMethod("beginUMengEvent", String.class);
			m.invoke(null, event);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }

    public static void endUMengEvent(String event)
    {
 		try
		{
			Class<?> c = Class.forName("sdks.UmengSdk");
			Method m = c.getMethod("endUMengEvent", String.class);
			m.invoke(null, event);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
   }
}
