/*
 * Drives the landscape Run screen through its frame loop: the start state from saved coins,
 * distance counting, swipes between the lanes at y 85, 200 and 320, coin pickup and row
 * replacement, the fireball and obstacle hits that end the run, the sound and pause icons, and
 * back. The helpers move the player lane by lane, map a sprite's y to a lane, and step frames
 * until the run opens another screen; ResultScreenTest reuses them. Time advances in 16 ms steps
 * to match the Engine's frame period.
 */
package com.torlevo.junglerun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RunTest extends GameTestSupport {

	private static final float X = 360;

	/** Swipes lane by lane, as a player would, until the player runs in the lane at y. */
	static void moveTo(Run run, int lane) {
		// getY is compared exactly, so this relies on the player sitting on exactly 85, 200 or 320
		// after each swipe. Example: from 200 to 85, the middle branch swipes 300 to 100, since 85
		// is not above 200.
		while (run.player.getY() != lane) {
			if (run.player.getY() == 85) {
				swipe(run, X, 100, 300);
			} else if (run.player.getY() == 320) {
				swipe(run, X, 300, 100);
			} else {
				swipe(run, X, lane > 200 ? 100 : 300, lane > 200 ? 300 : 100);
			}
		}
	}

	/** The lane that a sprite at y runs in: the obstacles' y 55, 162, 283 and the coins' 100, 220, 330. */
	static int laneOf(float y) {
		// Example: an obstacle at 162 or a coin at 220 gives 200, y 55 gives 85, and y 283 gives
		// 320.
		return y < 150 ? 85 : y > 270 ? 320 : 200;
	}

	/** Runs frames until the run opens another screen, then pauses it as Android would. */
	static Intent nextScreen(Run run, long maxMillis) {
		// After the first started screen it idles one more frame to prove no second screen opens.
		// It then pauses and stops the run as Android would once another activity covers it.
		for (long waited = 0; waited < maxMillis; waited += 16) {
			idle(16);
			Intent next = shadowOf(run).getNextStartedActivity();
			if (next != null) {
				idle(16);
				assertNull("one screen opens", shadowOf(run).getNextStartedActivity());
				runController.pause().stop();
				return next;
			}
		}
		throw new AssertionError("the run did not end");
	}

	static Music music(Run run) {
		return (Music) field(run, "backgroundMusic");
	}

	@Test
	public void startsWithTheSavedCoinsThePlayerInTheMiddleLaneAndMusic() {
		RuntimeEnvironment.getApplication().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE)
				.edit().putInt("score", 40).commit();
		Run run = startRun();

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, run.getRequestedOrientation());
		// Countercoin comes from the saved "score" value, while the per-run coincount starts at 0
		// as set in @Before.
		assertEquals(40, Run.Countercoin);
		assertEquals(490, run.player.getX(), 0);
		assertEquals(200, run.player.getY(), 0);
		// This is a sample of the layer, not its full contents: the first obstacle and gold coin
		// and the ninth plain coin stand in for their arrays.
		assertTrue(run.scene.getTopLayer().getEntities().containsAll(java.util.Arrays.asList(
				run.player, run.dragonsprite, run.distancePlayer, run.coinNumber, run.teedragonrsprite,
				run.hardlesobjectsprite[0], run.GoldCoinsprite[0], run.Coinsprite[8], run.soundon, run.gamepausesprite)));
		assertEquals(java.util.Arrays.asList("gfx/bganim.png"), ((Texture) field(run, "bganimtexture")).getTextureSources());
		idle(100);
		assertTrue(run.Coinsprite[8].getY() > -220);
		assertEquals("Coin: 0", run.coinNumber.getText());
		assertTrue(music(run).isPlaying());
	}

	@Test
	public void distanceCountsFiveAStepsASecondUntilPaused() {
		Run run = startRun();
		idle(2100);
		// The count is exact: 2100 ms of frames give 9, so any change to the distance timer's
		// period or start time shows up here.
		assertEquals(9, Run.Distancegame);
		assertEquals("Distance: 9", run.distancePlayer.getText());
	}

	@Test
	public void swipesMoveThePlayerBetweenTheLanes() {
		Run run = startRun();
		// A swipe from 150 to 300 counts as downward from the middle lane. In the top lane x
		// becomes 500, against 490 at the start.
		swipe(run, X, 150, 300);
		assertEquals(320, run.player.getY(), 0);
		swipe(run, X, 300, 100);
		assertEquals(200, run.player.getY(), 0);
		swipe(run, X, 300, 100);
		assertEquals(85, run.player.getY(), 0);
		assertEquals(500, run.player.getX(), 0);
		swipe(run, X, 100, 300);
		assertEquals(200, run.player.getY(), 0);
	}

	@Test
	public void goldCoinsTouchedAreCountedAndAPassedRowIsReplaced() {
		Run run = startRun();
		int lane = laneOf(run.coiny);
		moveTo(run, lane == 85 ? 320 : 85); // the fireball aims here
		idle(16);
		moveTo(run, lane);
		AnimatedSprite[] row = run.GoldCoinsprite;
		// Waits up to 5 s of frames for the first pickup. The old array is kept in row, so its
		// replacement can be seen later.
		for (long waited = 0; Run.coincount == 0 && waited < 5000; waited += 16) {
			idle(16);
		}
		assertTrue(row[0].getX() > 180);
		assertEquals(1, Run.coincount);
		assertEquals(1, run.coinsound.getPlayCount());
		idle(16);
		assertEquals("Coin: 1", run.coinNumber.getText());
		// GoldCoinsprite gets a new array only after the old row's last coin passes x 820. The new
		// row starts near x -100, within 20, like the first row.
		for (long waited = 0; run.GoldCoinsprite == row && waited < 10000; waited += 100) {
			idle(100);
		}
		assertTrue(row[row.length - 1].getX() > 820);
		assertNotSame(row, run.GoldCoinsprite);
		assertEquals(-100, run.GoldCoinsprite[0].getX(), 20); // where the first row started
	}

	@Test
	public void theFireballAimsAtThePlayersLaneAndEndsTheRun() {
		Run run = startRun();
		moveTo(run, 85);
		Intent next = nextScreen(run, 2500);

		assertEquals(ResultScreen.class.getName(), next.getComponent().getClassName());
		assertTrue(run.isFinishing());
		assertEquals(-15, run.teedragonrsprite.getRotation(), 0);
		// The fireball lands tilted -15 degrees, between x 520 and 550, across the player at x 500
		// in the top lane.
		assertTrue(run.teedragonrsprite.getX() > 520 && run.teedragonrsprite.getX() < 550);
		assertTrue(run.player.collidesWith(run.teedragonrsprite));
		assertEquals(1, run.gameoversound.getPlayCount());
		assertEquals(1, run.dragonsound.getPlayCount());
	}

	@Test
	public void anObstacleTouchedEndsTheRun() {
		Run run = startRun();
		int lane = laneOf(run.hardlesobjectsprite[0].getY());
		moveTo(run, lane == 85 ? 320 : 85); // the fireball aims here
		idle(16);
		moveTo(run, lane);
		Intent next = nextScreen(run, 4000);

		assertEquals(ResultScreen.class.getName(), next.getComponent().getClassName());
		assertTrue(run.isFinishing());
		assertTrue(run.player.collidesWith(run.hardlesobjectsprite[0]));
		assertEquals(1, run.gameoversound.getPlayCount());
		// On loss, Run writes Countercoin back to the same "score" preference it read at start.
		assertEquals(Run.Countercoin, run.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE).getInt("score", -1));
	}

	@Test
	public void theSoundIconTurnsTheMusicOffAndOn() {
		Run run = startRun();
		tap(run, 82, 62);
		idle(100);
		assertFalse(music(run).isPlaying());
		assertTrue(run.soundoff.isVisible());
		tap(run, 82, 62);
		idle(100);
		assertTrue(music(run).isPlaying());
		assertTrue(run.soundon.isVisible());
	}

	@Test
	public void pauseFreezesTheRunAndResumeGoesOn() {
		Run run = startRun();
		tap(run, 682, 47); // the first touch lifts the full-screen resume area
		idle(500);
		tap(run, 682, 47);
		// Readings taken right after the pause must stay fixed through a whole second of frames.
		int distance = Run.Distancegame;
		float fireball = run.teedragonrsprite.getX();
		idle(1000);
		assertEquals(distance, Run.Distancegame);
		assertEquals(fireball, run.teedragonrsprite.getX(), 0);

		tap(run, 262, 42);
		idle(1000);
		assertTrue(Run.Distancegame > distance);
		assertTrue(run.teedragonrsprite.getX() > fireball);
	}

	@Test
	public void backPausesTheMusicAndOpensTheMenu() {
		Run run = startRun();
		idle(100);
		run.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		assertFalse(music(run).isPlaying());
		assertEquals(GameMenu.class.getName(), shadowOf(run).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(run).getNextStartedActivity());
		assertTrue(run.isFinishing());
		// Back changes speedhardle from the 250 set in @Before to 300.
		assertEquals(300, Run.speedhardle);
	}
}
