/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.audio.sound;

/**
 * Empty here; AndEngine's wraps a SoundPool.
 */
public class SoundManager {
}
