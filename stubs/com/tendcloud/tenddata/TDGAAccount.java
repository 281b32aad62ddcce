package com.tendcloud.tenddata;

/**
 * Replacement for TalkingData's game account (served by no registry): it records the account and
 * each change of its fields through TalkingDataGA.
 */
public class TDGAAccount
{
	public enum Gender
	{
		UNKNOW, MALE, FEMALE
	}

	private final String mAccountId;

	private TDGAAccount(String accountId)
	{
		mAccountId = accountId;
	}

	public static TDGAAccount setAccount(String accountId)
	{
		TalkingDataGA.record("account " + accountId);
		return new TDGAAccount(accountId);
	}

	public String getAccountId()
	{
		return mAccountId;
	}

	public void setAccountName(String name)
	{
		TalkingDataGA.record("account " + mAccountId + " name=" + name);
	}

	public void setLevel(int level)
	{
		TalkingDataGA.record("account " + mAccountId + " level=" + level);
	}

	public void setGameServer(String server)
	{
		TalkingDataGA.record("account " + mAccountId + " server=" + server);
	}

	public void setGender(Gender gender)
	{
		TalkingDataGA.record("account " + mAccountId + " gender=" + gender);
	}

	public void setAge(int age)
	{
		TalkingDataGA.record("account " + mAccountId + " age=" + age);
	}
}
