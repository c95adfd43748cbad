/*
 * Checks the portrait menu screen: its orientation, camera width, StartApp ids and sprite layer at
 * start; the splash and the ads that alternate over successive loads; taps on PLAY and OPTIONS;
 * the suggestion mail; and texture unloading. Each test builds a fresh menu through
 * GameTestSupport, whose @Before resets the static counter that decides which ad each load shows.
 * Taps are given in scene units. GameTestSupport scales them to the surface's pixels and the
 * Engine scales them back by the camera size, so the points match the sprites' positions.
 */
package com.torlevo.junglerun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.FrameLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.Arrays;
import java.util.Collections;

import org.anddev.andengine.entity.layer.Layer;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;

public class GameMenuTest extends GameTestSupport {

	@Test
	public void opensThePortraitMenuWithItsSpritesAndABanner() {
		GameMenu menu = startMenu();

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, menu.getRequestedOrientation());
		assertEquals(480, menu.getEngine().getEngineOptions().getCamera().getWidth(), 0);
		assertEquals(Startappads.developerid, StartAppSDK.getDeveloperId());
		assertEquals(Startappads.Startappid, StartAppSDK.getAppId());
		Layer layer = menu.getEngine().getScene().getTopLayer();
		// Layer keeps entities in the order they were added, so this also checks that the
		// background went in first and PLAY last.
		assertEquals(Arrays.asList(menu.bgsprite, menu.optionssprite, menu.aboutussprite, menu.playsprite), layer.getEntities());
		// The Engine runs frames only while the main looper is idled, so no sprite has moved
		// before this second passes.
		idle(1000);
		assertTrue("OPTIONS spins", menu.optionssprite.getRotation() < -40);
		FrameLayout frame = menu.findViewById(android.R.id.content);
		// The content frame holds one FrameLayout with the render surface first and the banner
		// added after it, so the banner is drawn on top.
		FrameLayout content = (FrameLayout) frame.getChildAt(0);
		assertTrue(content.getChildAt(0) instanceof RenderSurfaceView);
		assertTrue("banner over the surface", content.getChildAt(1) instanceof Banner);
	}

	@Test
	public void eachMenuLoadShowsTheAdOfItsTurn() {
		GameMenu first = startMenu();
		SplashConfig splash = StartAppAd.getSplash();
		assertEquals("Temple Girl Run", splash.getAppName());
		assertEquals(R.drawable.ic_launcher, splash.getLogo());
		assertEquals(SplashConfig.Theme.GLOOMY, splash.getTheme());
		assertEquals(SplashConfig.Orientation.PORTRAIT, splash.getOrientation());
		// @Before set splasadscounter to 1, and on that first load only the splash config is
		// recorded and no ad is shown.
		assertEquals(Collections.emptyList(), GameMenu.startAppAd.getShown());

		startMenu();
		assertSame(splash, StartAppAd.getSplash());
		// Each later load shows a single ad, in the order INTERSTITIAL, REWARDED_VIDEO,
		// INTERSTITIAL. Each list has one entry, so the static startAppAd is a new StartAppAd on
		// every load rather than one that builds up a history.
		assertEquals(Arrays.asList(StartAppAd.AdMode.INTERSTITIAL), GameMenu.startAppAd.getShown());
		startMenu();
		assertEquals(Arrays.asList(StartAppAd.AdMode.REWARDED_VIDEO), GameMenu.startAppAd.getShown());
		startMenu();
		assertEquals(Arrays.asList(StartAppAd.AdMode.INTERSTITIAL), GameMenu.startAppAd.getShown());
		assertSame(splash, StartAppAd.getSplash());
	}

	@Test
	public void tappingPlayStartsTheRunAndClosesTheMenu() {
		GameMenu menu = startMenu();
		// In the 480-wide scene, (375, 355) lies on the PLAY sprite; startRun taps the same point.
		tap(menu, 375, 355);
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(Run.class.getName(), started.getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void tappingOptionsClosesTheMenu() {
		GameMenu menu = startMenu();
		tap(menu, 230, 276);
		assertTrue(menu.isFinishing());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void aSuggestionIsMailedWithTheVersionInItsSubject() {
		GameMenu menu = startMenu();
		menu.sendsujjestion();
		Intent mail = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(Arrays.asList(menu.companymail), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
		// The whole subject string is compared, including the double space.
		assertEquals("Suggestions for Car Racing  Game (v 1.2)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void unloadingTakesTheSpritesOffAndClearsTheTextures() {
		GameMenu menu = startMenu();
		menu.unloadtexture();
		assertEquals(Collections.emptyList(), menu.getEngine().getScene().getTopLayer().getEntities());
		// These are GameMenu's private texture fields, read by reflection. Each must end with no
		// texture sources.
		for (String texture : new String[] { "bgtexture", "playtexture", "Aboutus", "option" }) {
			assertEquals(texture, Collections.emptyList(), ((Texture) field(menu, texture)).getTextureSources());
		}
	}
}
