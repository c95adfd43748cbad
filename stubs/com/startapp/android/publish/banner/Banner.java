/*
 * Stand-in for the StartApp banner (an ad service, not rebuilt): a plain View with no ad content.
 */
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

	public Banner(final Context pContext) {
		// Draws nothing; the real banner loads ads.
		super(pContext);
	}
}
