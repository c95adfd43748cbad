/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.audio.music;

public class Music {

	private boolean mPlaying;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	/**
	 * Ignored here; AndEngine's Music sets MediaPlayer looping.
	 */
	public void setLooping(final boolean pLooping) {
	}
}
