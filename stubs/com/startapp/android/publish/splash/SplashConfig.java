/*
 * Stand-in for the StartApp splash settings (an ad service, not rebuilt): it keeps what it is
 * given.
 */
package com.startapp.android.publish.splash;

public class SplashConfig {

	/**
	 * Only the theme in use; StartApp's Theme enum has more.
	 */
	public enum Theme { GLOOMY }

	public enum Orientation { PORTRAIT }

	private Theme mTheme;
	private String mAppName;
	private int mLogo;
	private Orientation mOrientation;

	public SplashConfig setTheme(final Theme pTheme) {
		this.mTheme = pTheme;
		return this;
	}

	public SplashConfig setAppName(final String pAppName) {
		this.mAppName = pAppName;
		return this;
	}

	public SplashConfig setLogo(final int pLogo) {
		this.mLogo = pLogo;
		return this;
	}

	public SplashConfig setOrientation(final Orientation pOrientation) {
		this.mOrientation = pOrientation;
		return this;
	}

	public Theme getTheme() {
		return this.mTheme;
	}

	public String getAppName() {
		return this.mAppName;
	}

	public int getLogo() {
		return this.mLogo;
	}

	public Orientation getOrientation() {
		return this.mOrientation;
	}
}
