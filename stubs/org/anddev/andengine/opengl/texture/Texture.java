/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

/** Keeps the assets placed in it as its texture sources. */
public class Texture {

	private final int mWidth;
	private final int mHeight;
	private final List<String> mTextureSources = new ArrayList<String>();

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public List<String> getTextureSources() {
		return this.mTextureSources;
	}

	public void clearTextureSources() {
		this.mTextureSources.clear();
	}
}
