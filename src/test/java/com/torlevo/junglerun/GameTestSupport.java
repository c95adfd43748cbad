/*
 * Shared base for the screen tests. It runs them under Robolectric, resets the static game state
 * that GameMenu and Run keep across activities, builds the menu and the run the way the app chains
 * them, and sends touches to the game surface. Test points are in scene units. touch scales them
 * to the surface's pixel size and the Engine divides them back by the camera size, so a point such
 * as (375, 355) lands on the same sprite at any surface size.
 */
package com.torlevo.junglerun;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the screens as the app joins them and acts on them as a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestSupport {

	/**
	 * Statics outlive an activity and a test in the same process. Resetting them gives every test
	 * the same ad turn and run totals, which the tests assert exactly (for example speedhardle 250
	 * turning into 300 after back).
	 */
	@Before
	public void resetProcessState() {
		GameMenu.splasadscounter = 1;
		Run.soundstate = true;
		Run.Distancegame = 0;
		Run.coincount = 0;
		Run.speedhardle = 250;
	}

	static GameMenu startMenu() {
		return Robolectric.buildActivity(GameMenu.class).setup().get();
	}

	/**
	 * Holds the controller of the last Run built, so that RunTest.nextScreen can pause and stop
	 * it. Each startRun overwrites it.
	 */
	static ActivityController<Run> runController;

	/** Taps PLAY on a new menu and starts the Run that it asks for. */
	static Run startRun() {
		GameMenu menu = startMenu();
		tap(menu, 375, 355);
		// The Run is built from the intent the menu actually started, so any extras the menu adds
		// reach it.
		runController = Robolectric.buildActivity(Run.class, shadowOf(menu).getNextStartedActivity()).setup();
		return runController.get();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Touches the game's surface at a point given in scene units. */
	static void touch(BaseGameActivity activity, int action, float x, float y) {
		View surface = (View) field(activity, "mRenderSurfaceView");
		Camera camera = activity.getEngine().getEngineOptions().getCamera();
		// Example: a 480-wide camera on a 960-pixel-wide surface turns x 375 into 750. A surface
		// not yet laid out (width 0) keeps 375, and the Engine then also skips scaling.
		float sx = surface.getWidth() > 0 ? x * surface.getWidth() / camera.getWidth() : x;
		float sy = surface.getHeight() > 0 ? y * surface.getHeight() / camera.getHeight() : y;
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action, sx, sy, 0));
	}

	static void tap(BaseGameActivity activity, float x, float y) {
		swipe(activity, x, y, y);
	}

	static void swipe(BaseGameActivity activity, float x, float fromY, float toY) {
		// Only DOWN and UP are sent, with no MOVE between them, so a screen sees a swipe only
		// through its two end points.
		touch(activity, MotionEvent.ACTION_DOWN, x, fromY);
		touch(activity, MotionEvent.ACTION_UP, x, toY);
	}

	/** Reads a field that the screen keeps to itself. */
	static Object field(Object owner, String name) {
		// getDeclaredField sees only a class's own fields, so the loop climbs the superclasses;
		// mRenderSurfaceView, for one, need not be declared on the screen class itself.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				// Should not happen after setAccessible(true), so it is turned into a test
				// failure.
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
