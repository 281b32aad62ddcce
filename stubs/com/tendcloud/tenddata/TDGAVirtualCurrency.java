package com.tendcloud.tenddata;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for TalkingData's virtual-currency charges (served by no registry): a request is
 * kept by its order id until its success is recorded through TalkingDataGA.
 */
public class TDGAVirtualCurrency
{
	private static final Map<String, String> sRequests = new HashMap<String, String>();

	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType)
	{
		String request = "iap=" + iapId + " amount=" + currencyAmount + " " + currencyType + " virtual="
				+ virtualCurrencyAmount + " payment=" + paymentType;
		sRequests.put(orderId, request);
		TalkingDataGA.record("charge request " + orderId + " " + request);
	}

	public static void onChargeSuccess(String orderId)
	{
		TalkingDataGA.record("charge success " + orderId + " " + sRequests.remove(orderId));
	}
}
