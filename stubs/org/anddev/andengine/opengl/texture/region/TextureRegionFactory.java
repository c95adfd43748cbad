/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

/** Sizes each region from its image's bounds and refuses an image that does not fit at x, y. */
public class TextureRegionFactory {

	public static TextureRegion createFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final BitmapFactory.Options bounds = place(pTexture, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
		return new TextureRegion(bounds.outWidth, bounds.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options bounds = place(pTexture, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
		return new TiledTextureRegion(bounds.outWidth, bounds.outHeight, pTileColumns, pTileRows);
	}

	private static BitmapFactory.Options place(final Texture pTexture, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		final BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (final IOException e) {
			// An asset that cannot be opened throws here, whereas AndEngine's asset texture source
			// only logs the failure and goes on.
			throw new IllegalArgumentException("Cannot open " + pAssetPath, e);
		}
		if (bounds.outWidth <= 0 || pX + bounds.outWidth > pTexture.getWidth() || pY + bounds.outHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " (" + bounds.outWidth + "x" + bounds.outHeight + ") does not fit in its texture at " + pX + "," + pY);
		}
		pTexture.getTextureSources().add(pAssetPath);
		return bounds;
	}
}
