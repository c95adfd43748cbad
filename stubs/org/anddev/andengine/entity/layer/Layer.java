/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.entity.layer;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.shape.Shape;

public class Layer {

	private final List<Shape> mEntities = new ArrayList<Shape>();

	public void addEntity(final Shape pEntity) {
		this.mEntities.add(pEntity);
	}

	public boolean removeEntity(final Shape pEntity) {
		return this.mEntities.remove(pEntity);
	}

	public void clear() {
		this.mEntities.clear();
	}

	public List<Shape> getEntities() {
		return this.mEntities;
	}

	/**
	 * Only updates; AndEngine's Layer also draws its entities.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		for (final Shape entity : new ArrayList<Shape>(this.mEntities)) {
			entity.onUpdate(pSecondsElapsed);
		}
	}
}
