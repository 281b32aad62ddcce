package org.cocos2dx.lib;

public final class R
{
	public static final class string
	{
		public static final int playVideoText = 0x7f050000;
	}

	public static final class layout
	{
		public static final int progress = 0x7f030033;
	}
}
