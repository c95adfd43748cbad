/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {

	private final Typeface mTypeface;

	public Font(final Typeface pTypeface) {
		this.mTypeface = pTypeface;
	}
}
