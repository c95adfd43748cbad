/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt): no network, no ad content.
 * It keeps what was loaded and shown, so that a run can tell splash, interstitial and rewarded
 * video apart.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

import java.util.ArrayList;
import java.util.List;

public class StartAppAd {

	public enum AdMode { INTERSTITIAL, REWARDED_VIDEO }

	private static SplashConfig sSplash;
	private AdMode mLoaded;
	private final List<AdMode> mShown = new ArrayList<AdMode>();

	public StartAppAd(final Context pContext) {
	}

	public void loadAd() {
		this.loadAd(AdMode.INTERSTITIAL);
	}

	public void loadAd(final AdMode pAdMode) {
		// Only records the mode here; the real SDK requests an ad over the network.
		this.mLoaded = pAdMode;
	}

	/** Shows the loaded ad, if there is one. */
	public boolean showAd() {
		if (this.mLoaded == null) {
			return false;
		}
		// Only records the mode; the real SDK displays the ad.
		this.mShown.add(this.mLoaded);
		return true;
	}

	public void onBackPressed() {
	}

	public static void showSplash(final Activity pActivity, final Bundle pSavedInstanceState, final SplashConfig pSplashConfig) {
		sSplash = pSplashConfig;
	}

	public AdMode getLoaded() {
		return this.mLoaded;
	}

	public List<AdMode> getShown() {
		return this.mShown;
	}

	/** The last splash shown. */
	public static SplashConfig getSplash() {
		return sSplash;
	}
}
