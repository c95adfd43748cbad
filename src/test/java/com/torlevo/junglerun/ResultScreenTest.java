/*
 * Checks the result screen reached by losing a run: its score and coin texts, the ads it shows and
 * loads, and that replay, back and home zero the run totals and open the right screen.
 */
package com.torlevo.junglerun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ResultScreenTest extends GameTestSupport {

	/** Plays a run until the fireball ends it and opens the result that it asks for. */
	static ResultScreen endRun() {
		Run run = startRun();
		RunTest.moveTo(run, 85);
		return Robolectric.buildActivity(ResultScreen.class, RunTest.nextScreen(run, 2500)).setup().get();
	}

	static void assertOpened(Class<?> screen, ResultScreen result) {
		assertEquals(screen.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertTrue(result.isFinishing());
		// The result screen must zero the static totals before leaving, or the next Run would
		// start from the old score and coins.
		assertEquals(0, Run.Distancegame);
		assertEquals(0, Run.coincount);
	}

	@Test
	public void showsTheRunsScoreAndCoinsAndTheAds() {
		// At 3 the menu in endRun takes the rewarded-video turn, like the third load in
		// GameMenuTest. The shared startAppAd then ends with two rewarded videos shown and an
		// interstitial loaded.
		GameMenu.splasadscounter = 3;
		ResultScreen result = endRun();

		assertTrue(Run.Distancegame > 0);
		assertEquals("Score: " + Run.Distancegame, ((TextView) result.findViewById(R.id.currentscore)).getText().toString());
		assertEquals("Coin: " + Run.coincount, ((TextView) result.findViewById(R.id.highscore)).getText().toString());
		assertEquals(Arrays.asList(StartAppAd.AdMode.REWARDED_VIDEO, StartAppAd.AdMode.REWARDED_VIDEO), GameMenu.startAppAd.getShown());
		assertEquals(StartAppAd.AdMode.INTERSTITIAL, GameMenu.startAppAd.getLoaded());
	}

	@Test
	public void replayAndBackZeroTheTotalsAndStartANewRun() {
		ResultScreen result = endRun();
		result.findViewById(R.id.replay).performClick();
		assertOpened(Run.class, result);

		result = endRun();
		// Back is sent as a down and up pair, the way a key press arrives from the system.
		result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		result.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertOpened(Run.class, result);
	}

	@Test
	public void homeZeroesTheTotalsAndOpensTheMenu() {
		ResultScreen result = endRun();
		result.findViewById(R.id.home).performClick();
		assertOpened(GameMenu.class, result);
	}
}
