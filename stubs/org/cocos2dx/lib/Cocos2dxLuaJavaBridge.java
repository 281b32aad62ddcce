package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's Lua bridge: the engine and the game's Lua are not here. It
 * logs the Lua function id and the value that the function would receive, so a run can read them.
 */
public class Cocos2dxLuaJavaBridge
{
	private static final String TAG = "Cocos2dxLuaJavaBridge";

	public static void callLuaFunctionWithString(int luaFunctionId, String value)
	{
		// Only logs here; the engine's method is native and calls the Lua function.
		Log.d(TAG, "function " + luaFunctionId + ": " + value);
	}
}
