/*
 * Runs the main menu as an AndEngine activity. onLoadEngine sets up a portrait 480 by 800 camera
 * and engine, onLoadResources loads four textures and shows a StartApp ad chosen by a static
 * counter, and onLoadScene places sprites whose touch handlers start Run or close the menu.
 * onSetContentView puts the render surface and a StartApp banner in one FrameLayout. The static
 * fields menu and startAppAd expose this instance and its ad object to other classes, such as
 * ResultScreen.
 */
package com.torlevo.junglerun;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameMenu extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	/**
	 * Camera size in scene units; FillResolutionPolicy stretches this area over the whole screen,
	 * so all sprite coordinates below are in these units.
	 */
	private static final int CAMERA_HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================

	String companymail = "contact@mail.example";
	private Camera mCamera;
	private Texture mTexture,moreapptexture;
	private TextureRegion moreappregion;
	/**
	 * Set in onLoadResources and stays null until then; sendsujjestion goes through it.
	 */
	public static GameMenu menu;
	/**
	 * Replaced on every resource load; ResultScreen calls showAd, loadAd and onBackPressed on it,
	 * so a menu must have loaded resources first.
	 */
	public static StartAppAd startAppAd;
	/**
	 * Static, so it counts resource loads across menu instances in the same process; it starts at
	 * 1 and picks the ad kind.
	 */
	public static int splasadscounter = 1;
	ListView moreapp;
	Bundle saveinstance;
	int speed = 4;
	public int x = 500;
	public int y = 0;
	int carsize = 4;
	Scene scene;
	private Texture bgtexture;
	private Texture playtexture;
	private Texture Aboutus;
	private Texture ratetexture;
	private Texture contactustexture;
	private Texture websitetexture;
	private Texture fbtexture;
	private Texture likeustexture;
	private Texture Moreapplicationtexture;
	private Texture option;
	private Texture Racingcartexture;
	private Texture car1texture;
	private Texture car2texture;
	private Texture car3texture;
	private Texture car4texture;
	private Texture car5texture;
	private TextureRegion bgregion;
	private TextureRegion playegion;
	private TextureRegion aboutusregion;
	private TextureRegion rateregion;
	private TextureRegion contactusregion;
	private TextureRegion websitetextureregion;
	private TextureRegion fbtextureregion;
	private TextureRegion optionregion;
	private TextureRegion Racingcarregion;
	private TextureRegion carregion2, carregion3, carregion4, carregion5;
	private TextureRegion Moreapplicationtextureregion;
	private TextureRegion likeusregion, car1region;

	private Texture font_texture;
	Sprite bgsprite;
	Sprite playsprite;
	Sprite MoreApplicationsprite;
	Sprite Racingcarsprite;
	Sprite websprite;
	Sprite fbsprite;
	Sprite optionssprite;
	Sprite aboutussprite;
	Sprite carhardlesprite[];
	String rateurl = "";

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Kept so onLoadResources, which the base activity runs later, can pass the bundle to the
		// splash ad.
		saveinstance = pSavedInstanceState;

	}

	@Override
	public Engine onLoadEngine() {
		this.mCamera = new Camera(0, 0, GameMenu.CAMERA_WIDTH,
				GameMenu.CAMERA_HEIGHT);
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(),
				this.mCamera).setNeedsSound(true).setNeedsMusic(true));
	}

	@Override
	public void onLoadResources() {

		menu = this;
		startAppAd = new StartAppAd(this);
		// The ads shown at the end of this method rely on this init.
		StartAppSDK.init(this, Startappads.developerid,
				Startappads.Startappid, true);
		// Each texture holds one image placed at 0,0 and must be loaded into the texture manager
		// before a sprite using its region is drawn.
		this.bgtexture = new Texture(1024,1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.bgregion = TextureRegionFactory.createFromAsset(this.bgtexture, this,
				"gfx/menubg.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(bgtexture);

		this.playtexture = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.playegion = TextureRegionFactory.createFromAsset(this.playtexture,
				this, "gfx/play.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(playtexture);

		this.Aboutus = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.aboutusregion = TextureRegionFactory.createFromAsset(
				this.Aboutus, this, "gfx/playbg.png", 0, 0);
		
		this.mEngine.getTextureManager().loadTexture(Aboutus);
		this.option = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.optionregion = TextureRegionFactory.createFromAsset(this.option,
				this, "gfx/options.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(option);
		
		// A counter of 1 shows the splash, multiples of 3 a rewarded video, and anything else a
		// standard ad. Traced over loads with counters 1, 2, 3, 4, 6: splash, standard, rewarded,
		// standard, rewarded.
		if (splasadscounter <= 1) {
			StartAppAd.showSplash(this, saveinstance,
					new SplashConfig()
							.setTheme(SplashConfig.Theme.GLOOMY)
							.setAppName("Temple Girl Run")
							.setLogo(R.drawable.ic_launcher)
							.setOrientation(SplashConfig.Orientation.PORTRAIT));
		} else if (splasadscounter % 3 == 0) {
			startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
			startAppAd.showAd();
		} else {
			startAppAd.loadAd();
			startAppAd.showAd();
		}
		splasadscounter++;

	}

	@Override
	public Scene onLoadScene() {
		// Two layers; all sprites go on the top layer, drawn in add order, so the background added
		// first sits beneath the buttons.
		this.scene = new Scene(2);
		this.scene.setOnSceneTouchListener(this);
		this.bgsprite = new Sprite(0, 0, this.bgregion);
		scene.getTopLayer().addEntity(bgsprite);
		// On finger-down, starts Run and finishes the menu; returning true marks every touch on
		// the sprite as handled, moves and releases included.
		this.playsprite = new Sprite(275, 305, this.playegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent vSceneTouchEvent,
					final float vTouchAreaLocalX, final float vTouchAreaLocalY) {
				if (vSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
				startActivity(new Intent(getApplicationContext(), Run.class));
					finish();
				}
				return true;
			}
		};
		
		
		this.aboutussprite = new Sprite(200, 243, this.aboutusregion) {
			@Override
			public boolean onAreaTouched(final TouchEvent vSceneTouchEvent,
					final float vTouchAreaLocalX, final float vTouchAreaLocalY) {
				if (vSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
				
				}
				return true;
			}
		
			
		};
		// A finger-down on this sprite finishes the menu activity.
		this.optionssprite = new Sprite(130, 176, this.optionregion) {
			@Override
			public boolean onAreaTouched(final TouchEvent vSceneTouchEvent,
					final float vTouchAreaLocalX, final float vTouchAreaLocalY) {
				if (vSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					finish();
				}
				return true;
			}
		};
		this.optionssprite.setScale(0.65f);
		// Only playsprite and optionssprite are registered, so only their onAreaTouched runs;
		// aboutussprite is just drawn and spun.
		this.scene.registerTouchArea(this.playsprite);
		this.scene.getTopLayer().addEntity(optionssprite);
		this.scene.getTopLayer().addEntity(aboutussprite);
		aboutussprite.setScale(0.7f);
		this.scene.registerTouchArea(optionssprite);
		optionssprite.setAngularVelocity(-50);
		aboutussprite.setAngularVelocity(30);
		this.scene.getTopLayer().addEntity(playsprite);
		scene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

				// On a scene reset, empties the top layer, resets the scene and installs a fresh
				// scene from onLoadScene, which registers a new copy of this handler.
				mEngine.getScene().getTopLayer().clear();
				mEngine.getScene().reset();
				GameMenu.this.mEngine.setScene(GameMenu.this.onLoadScene());

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {

			}
		});

		return this.scene;
	}

	@Override
	public void onLoadComplete() {

	}

	/**
	 * Reads the package version name into the subject, uses the message/rfc822 type so mail apps
	 * answer the send, and addresses companymail only; it goes through the static menu, so
	 * onLoadResources must have run.
	 */
	public void sendsujjestion() {
		PackageInfo pInfo = null;
		try {
			pInfo = menu.getPackageManager().getPackageInfo(
					menu.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = pInfo.versionName;
		String subject = "Suggestions for Car Racing  Game " + "(v " + version + ")";
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_EMAIL, new String[] { companymail });
		email.putExtra(Intent.EXTRA_SUBJECT, subject);
		menu.startActivity(email);
	}

	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		

	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Any scene touch no registered area claimed is reported as handled, so background taps do
		// nothing.
		return true;
	}

	/**
	 * Needs onLoadResources and onLoadScene to have run, since it uses scene, the sprites and
	 * their textures; removes the four sprites and drops each texture's image sources.
	 */
	public void unloadtexture() {
		scene.getTopLayer().removeEntity(bgsprite);
		scene.getTopLayer().removeEntity(playsprite);
		scene.getTopLayer().removeEntity(aboutussprite);
		scene.getTopLayer().removeEntity(optionssprite);
		bgtexture.clearTextureSources();
		playtexture.clearTextureSources();
		Aboutus.clearTextureSources();
		option.clearTextureSources();
	}

	@Override
	protected void onSetContentView() {
		// Also initialised here so the SDK is set up before the Banner below is created.
		StartAppSDK.init(this, Startappads.developerid,
				Startappads.Startappid, true);

		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// The engine from onLoadEngine must already exist, because the surface renders through it.
		mRenderSurfaceView.setRenderer(mEngine);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				super.createSurfaceViewLayoutParams());
		
		// The surface is added first and the banner second, so the frame draws the banner, pinned
		// bottom centre, over the game view.
		frameLayout.addView(this.mRenderSurfaceView,
				surfaceViewLayoutParams);
		Banner startAppBanner = new Banner(this);

		// Adding StartApp Banner to Layout
		frameLayout.addView(startAppBanner, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);

	}
	}
