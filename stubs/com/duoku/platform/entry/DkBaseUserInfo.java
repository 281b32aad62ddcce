package com.duoku.platform.entry;

/**
 * Stand-in for the DK platform's signed-in user (Baidu's sign-in SDK, served by no registry).
 */
public class DkBaseUserInfo
{
	private final String mUid;
	private final String mUserName;
	private final String mSessionId;

	public DkBaseUserInfo(String uid, String userName, String sessionId)
	{
		mUid = uid;
		mUserName = userName;
		mSessionId = sessionId;
	}

	public String getUid()
	{
		return mUid;
	}

	public String getUserName()
	{
		return mUserName;
	}

	public String getSessionId()
	{
		return mSessionId;
	}
}
