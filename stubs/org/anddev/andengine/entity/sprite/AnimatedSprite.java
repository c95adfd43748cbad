/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A sprite one tile in size that steps through its tiles once animated. */
public class AnimatedSprite extends Shape {

	private final int mTileCount;
	private long mFrameDuration;
	private float mSecondsInTile;
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight());
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	/** Shows each tile for the given milliseconds, in a loop. */
	public void animate(final long pFrameDurationEach) {
		this.mFrameDuration = pFrameDurationEach;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (this.mFrameDuration > 0) {
			this.mSecondsInTile += pSecondsElapsed;
			final int tiles = (int) (this.mSecondsInTile * 1000 / this.mFrameDuration);
			this.mSecondsInTile -= tiles * this.mFrameDuration / 1000f;
			this.mCurrentTileIndex = (this.mCurrentTileIndex + tiles) % this.mTileCount;
		}
	}
}
