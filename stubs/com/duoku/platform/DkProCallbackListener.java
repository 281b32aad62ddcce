package com.duoku.platform;

/**
 * Stand-in for the DK platform's callbacks (Baidu's sign-in and billing SDK, served by no
 * registry).
 */
public class DkProCallbackListener
{
	public interface OnLoginProcessListener
	{
		void onLoginProcess(int actionCode);
	}

	public interface OnUserLogoutLister
	{
		void onUserLogout();
	}

	public interface OnExitChargeCenterListener
	{
		void doOrderCheck(boolean userloggedin, String ordertype);
	}
}
