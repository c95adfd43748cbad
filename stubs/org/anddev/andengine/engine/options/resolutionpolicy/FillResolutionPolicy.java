/* Stand-in for AndEngine's GLES1 API (an engine and renderer, not rebuilt): nothing is drawn or played. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole surface; the Engine maps touches so. */
public class FillResolutionPolicy {
}
