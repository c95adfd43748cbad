/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.opengl.texture;

public class TextureManager {

	/**
	 * Does nothing; AndEngine loads the textures for drawing.
	 */
	public void loadTexture(final Texture pTexture) {
	}

	public void loadTextures(final Texture... pTextures) {
	}
}
