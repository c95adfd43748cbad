/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.entity.shape;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.shape.modifier.ScaleModifier;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * An entity with a box: its size times its scale, about its centre; rotation is ignored for
 * touches and collisions.
 */
public abstract class Shape {

	private float mX;
	private float mY;
	private final float mWidth;
	private final float mHeight;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mRotation;
	private float mVelocityX;
	private float mVelocityY;
	private float mAngularVelocity;
	private boolean mVisible = true;
	private final List<ScaleModifier> mShapeModifiers = new ArrayList<ScaleModifier>();

	protected Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void setScale(final float pScale) {
		this.setScale(pScale, pScale);
	}

	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	/** In pixels per second. */
	public void setVelocity(final float pVelocityX, final float pVelocityY) {
		this.mVelocityX = pVelocityX;
		this.mVelocityY = pVelocityY;
	}

	/** In degrees per second. */
	public void setAngularVelocity(final float pAngularVelocity) {
		this.mAngularVelocity = pAngularVelocity;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void addShapeModifier(final ScaleModifier pShapeModifier) {
		this.mShapeModifiers.add(pShapeModifier);
	}

	/** Applies the velocities and advances the modifiers, dropping the finished ones. */
	public void onUpdate(final float pSecondsElapsed) {
		this.mX += this.mVelocityX * pSecondsElapsed;
		this.mY += this.mVelocityY * pSecondsElapsed;
		this.mRotation += this.mAngularVelocity * pSecondsElapsed;
		for (final ScaleModifier shapeModifier : new ArrayList<ScaleModifier>(this.mShapeModifiers)) {
			if (shapeModifier.onUpdate(pSecondsElapsed, this)) {
				this.mShapeModifiers.remove(shapeModifier);
			}
		}
	}

	private float centerX() {
		return this.mX + this.mWidth / 2;
	}

	private float centerY() {
		return this.mY + this.mHeight / 2;
	}

	private float halfWidth() {
		return this.mWidth * this.mScaleX / 2;
	}

	private float halfHeight() {
		return this.mHeight * this.mScaleY / 2;
	}

	public boolean contains(final float pX, final float pY) {
		return Math.abs(pX - this.centerX()) <= this.halfWidth() && Math.abs(pY - this.centerY()) <= this.halfHeight();
	}

	public boolean collidesWith(final Shape pOther) {
		return pOther != null
				&& Math.abs(this.centerX() - pOther.centerX()) < this.halfWidth() + pOther.halfWidth()
				&& Math.abs(this.centerY() - pOther.centerY()) < this.halfHeight() + pOther.halfHeight();
	}

	/** Called for a touch in the box of a registered touch area; true takes the touch. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
