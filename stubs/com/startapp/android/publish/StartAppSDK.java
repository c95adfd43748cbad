/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt): no network, no ad content.
 * It keeps the ids that it was initialised with.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	private static String sDeveloperId;
	private static String sAppId;

	public static void init(final Context pContext, final String pDeveloperId, final String pAppId, final boolean pReturnAds) {
		// Only keeps the ids, unlike the real SDK setup.
		sDeveloperId = pDeveloperId;
		sAppId = pAppId;
	}

	public static String getDeveloperId() {
		return sDeveloperId;
	}

	public static String getAppId() {
		return sAppId;
	}
}
