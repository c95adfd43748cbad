/*
 * Runs a three-lane runner game on AndEngine. onLoadEngine fixes a 720 by 480 landscape camera,
 * onLoadResources loads textures, font, sounds and the stored coin total and distance, and
 * onLoadScene builds the sprites and a per-frame update handler. Each frame that handler moves
 * rolling obstacles, gold coins and a fireball toward the player and counts pickups; on a hit it
 * plays a sound, opens ResultScreen, finishes the activity and saves coins through gameover.
 * Swipes change lanes by matching the player's exact y against 85, 200 and 320. Many fields are
 * static, so values such as speedhardle, soundstate and countcoinforpower carry over into the next
 * instance in the same process.
 */
package com.torlevo.junglerun;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Display;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.shape.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.SurfaceGestureDetector;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * Serves as both the game activity and the scene's touch listener, so lane swipes arrive in
 * onSceneTouchEvent on this same instance.
 */
public class Run extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	private Music backgroundMusic;

	/**
	 * Fixed logical resolution used for all sprite coordinates; FillResolutionPolicy stretches it
	 * to whatever the screen is.
	 */
	private static final int CAMERA_WIDTH = 720;
	private static final int CAMERA_HEIGHT = 480;
	/**
	 * While false, onLoadResources resumes the distance counter from the stored "distance" value.
	 */
	public static boolean getdistance;

	Sprite teersprite,bgupsprite,moovbg1,moovbg2,powersprite;
	TiledTextureRegion bridgetiled,bgtiled,bgtiled1;
	AnimatedSprite bganimation;
	AnimatedSprite bganimation1,powerAnimatedSprite;
	AnimatedSprite player,playerfireanimation,playerarrowanimation;
	AnimatedSprite dragonsprite,coinsprite;
	/**
	 * Rebuilt as a four-slot array by genearteobjecthardles, with slots 0 to 2 filled; the update
	 * handler reads only those three.
	 */
	Sprite[] hardlesobjectsprite;
	
	ChangeableText Disstance,gameresume,gameover,coinNumber;
	Sprite resume,teedragonrsprite,soundoffsprite,soundonsprite,gamepausesprite,gameresumesprite,soundon,soundoff,sphere;
	private TiledTextureRegion dragontextureregion,playerfiretiledregion,playerarrowtiled,powertextureregion;
	TiledTextureRegion man;
	TiledTextureRegion[] coinTextureRegion2;
	int COINNO;
    int velocitydrgaon =0;
	/**
	 * Cycles 1, 2, 3, 0 as coin columns respawn and picks the next spawn point in xhardle/yhardle;
	 * each wrap past 3 raises speedhardle by 40.
	 */
	int counter;
	
	float dragonbullet;
	/**
	 * Spawn point shared by teersprite and powersprite, rewritten from counter on each column
	 * respawn.
	 */
	int xhardle =-200;
	int yhardle=-1380;
	int yhardlesphere=-500;
	int xhardlesphere;
	/**
	 * Downward speed in px per second given to every coin of the vertical column in addcoin.
	 */
	int velocityspeed =5;
	/**
	 * Start of the vertical coin column; ycord drops 40 per coin in generatecoin and is reset to
	 * 100 before each respawn so a new column starts at the same height.
	 */
	int xcord =220,ycord=100;
	/**
	 * x of the next rolling obstacle; each one is placed 500 px further left, so a wave built from
	 * -200 sits at -200, -700 and -1200.
	 */
	int xhardlcorrd=-200;
	int yhardlecord=-200;
	/**
	 * Horizontal fireball speed for middle-lane launches; it grows by 140 on every such launch, so
	 * the first is 150 px/s and the second 290.
	 */
	int velocity = 10;
    int roady2=-800;
    int roady1=0;
	int velocitycoindirection=0;
	float velocitycoindirection1=0;
	int coinrandom=9;
    public int xstatic=200;
    public int ystatic = 500;
    int ymoov1=0,ymoov2=-500;
    int manX,manY;
    int number=1;
	/**
	 * Static copy of the displayed distance, written on each distance tick.
	 */
	public  static int Distancegame;
	
	AnimatedSprite[] Coinsprite ,GoldCoinsprite ;
	int[] coinarray = new int[7];
	private static final int count =5;
	public static WebView webView;
	/**
	 * Lets the update handler's reset() rebuild the scene; power() clears it for its 5-second
	 * window.
	 */
	public boolean resetsceen=true;
	public boolean powerhandal = false;
	/**
	 * While true, obstacle and fireball hits do not end the run; set and cleared by power().
	 */
	public boolean collisionoff=false;
	/**
	 * False while paused; the distance timer runs on the engine rather than the scene, so this
	 * flag is what stops it counting during a pause.
	 */
	public boolean scorecontroal=true;
	public boolean gamelife=false;
	public boolean arrowstate=false;
	public boolean spherestate=false;
	/**
	 * Set by gamefinish; it blocks lane changes, distance counting and coin sounds, and decides
	 * whether new coins and teersprite start visible.
	 */
	public boolean gamestate=false;
	TextView textdistance;
	public boolean drawclickresume=true;
	public static int adscounter=0;
	/**
	 * Base fall speed for the power pickup, which falls at this value minus 80; raised by 40 on
	 * each counter wrap and set to 300 by the back key.
	 */
	public static int speedhardle=250;
	/**
	 * Gold-coin count shown in the HUD each frame; raised by coinspeed and set to 10 whenever the
	 * vertical column respawns.
	 */
	public static int coincount=0;
	
	TextView notcoin,textcoin;
	Button yes,cancel;
	Dialog dialog;
	ChangeableText distancePlayer;
	ChangeableText coinscount;
	public boolean gameoverstate;	
	/**
	 * Counts column-coin pickups up to a ceiling of 90; when hardles sees exactly 90 it spawns the
	 * power pickup and resets it to 0.
	 */
	public static int countcoinforpower;
	float touch,touchrelease,touchY;	
    private TextureRegion sphareregion,mteertextureregion,mteerdragontextureregion,soundoffregion,soundonregion,bgstatictextureregion;
	public static int coinaftarys;
	/**
	 * Initialised from coinaftarys when the class loads, then replaced in onLoadResources by the
	 * stored total.
	 */
	public static int Countercoin = coinaftarys;

	static int coincounter;

	private TextureRegion bgup,gamepauseregion,gameresumeregion,moovbgtexturregion,powerregion;
	private TextureRegion mParallaxLayerBack,mParallaxLayerFront,mParallaxLayerMid; 
	 private TiledTextureRegion mPlayerTextureRegion;
	 private TiledTextureRegion mEnemyTextureRegion;
	private TiledTextureRegion coinTextureRegion;
	 private Camera mCamera;
	 private Texture mTexture; 

	 public Scene scene;
	private Texture mAutoParallaxBackgroundTexture,mAutoParallaxBackgroundTexture1,mAutoParallaxBackgroundTexture2;	 
	 private Texture bganimtexture,bganimtexture1,bgstatictexture,gamepausetexture,gameresumetexture;
	 private Texture powertexture,soundontexture,soundofftexture,bguptexture,powertexture1;
	 private Texture dragontexture,spheretexture,teerTexxture,teerTexxturedragon;
	 Texture playerfiretexture,playerarrowtexture,moovbgtexture,bridgetexture,manTexture,cointexture;
	private Texture font_texture;
	public Sound gameoversound,dragonsound,coinsound,bgsound;	
	 public static boolean soundstate=true;
	 
	 AutoParallaxBackground autoParallaxBackground,autoParallaxBackground2,autoParallaxBackground3;
	 Sprite bgstaticsprite;
	 Sprite bgstil;
	 AnimatedSprite briganimSprite2;
	 Font font;
	 SurfaceGestureDetector s;
	 /**
	  * Set in the constructor so the background thread in power() can reach the engine.
	  */
	 public static Run run2;
	 /**
	  * Set in onLoadResources; gameover uses it to post work to the UI thread.
	  */
	 Run run;
	  public Run()
	  {
	        run2 = this;
	  }

	 @Override
	 public Engine onLoadEngine() {
		 
		 // cameraHeight only records the device height; the camera itself always uses the fixed
		 // 720 by 480 size.
		 Display display = getWindowManager().getDefaultDisplay(); 
		   cameraHeight = display.getHeight(); 
	  
	  this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
	  // Sound and music support must be enabled here, or the SoundFactory and MusicFactory calls
	  // in onLoadResources have no managers to load into.
	  return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
	    new FillResolutionPolicy(), this.mCamera).setNeedsSound(true).setNeedsMusic(true));
	 }

	 public static int cameraHeight;
	 @Override
	 public void onLoadResources() {
		 mAutoParallaxBackgroundTexture1 = new Texture(1024, 1024, TextureOptions.DEFAULT);
		 mAutoParallaxBackgroundTexture2 = new Texture(1024, 1024, TextureOptions.DEFAULT);
		 // Seeds the running coin total from storage (0 on first launch), so pickups add to what
		 // earlier runs saved.
		 Countercoin = getcoin();
		 // dst is the next distance value to show; starting it from storage lets the counter
		 // continue from the saved distance.
		 if(getdistance == false){
			 dst = getdistance();
		 }
	
		 mTexture = new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 mAutoParallaxBackgroundTexture = new Texture(1024, 1024, TextureOptions.DEFAULT);
		
		 mParallaxLayerFront = TextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture1, this, "gfx/bgtemple.png", 0, 0);
		 mParallaxLayerBack = TextureRegionFactory.createFromAsset(this.mAutoParallaxBackgroundTexture2, this, "gfx/bg.png", 0, 0);
		 mEngine.getTextureManager().loadTextures(this.mTexture, this.mAutoParallaxBackgroundTexture1);
		 mEngine.getTextureManager().loadTextures(this.mTexture, this.mAutoParallaxBackgroundTexture2);
			cointexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 // Arguments are column and row counts, so player.png is cut into 1 column of 10 frames,
		 // animated at 60 ms per frame in onLoadScene.
		 mPlayerTextureRegion = TextureRegionFactory.createTiledFromAsset(this.mTexture, this, "gfx/player.png", 0, 0, 1, 10);
		 coinTextureRegion = TextureRegionFactory.createTiledFromAsset(this.cointexture, this, "gfx/coin.png", 0, 0, 1, 7);
		 font_texture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 FontFactory.setAssetBasePath("fonts/");
		 // One 28-px red font backs every ChangeableText in the scene, so it must be loaded before
		 // onLoadScene creates them.
		 font = FontFactory.createFromAsset(font_texture, this, "BRLNSDB.TTF", 28, true, Color.RED);
		 mEngine.getTextureManager().loadTextures(font_texture);
		 mEngine.getFontManager().loadFonts(font);
		 mEngine.getTextureManager().loadTextures(this.mTexture, this.mAutoParallaxBackgroundTexture);
		 mEngine.getTextureManager().loadTexture(cointexture);

		 teerTexxture = new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 mteertextureregion = TextureRegionFactory.createFromAsset(this.teerTexxture, this, "gfx/stonee.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(teerTexxture);

		 teerTexxturedragon = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 mteerdragontextureregion = TextureRegionFactory.createFromAsset(this.teerTexxturedragon, this, "gfx/rire_ball.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(teerTexxturedragon);

		 spheretexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 sphareregion = TextureRegionFactory.createFromAsset(this.spheretexture, this, "gfx/b.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(spheretexture);
		 
		 soundofftexture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 soundoffregion = TextureRegionFactory.createFromAsset(this.soundofftexture, this, "gfx/soundoff.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(soundofftexture);

		 soundontexture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 soundonregion = TextureRegionFactory.createFromAsset(this.soundontexture, this, "gfx/soundon.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(soundontexture);
		 
		 bridgetexture = new Texture(1024, 1024, TextureOptions.BILINEAR);
		 mEngine.getTextureManager().loadTexture(bridgetexture);
		 bridgetiled = TextureRegionFactory.createTiledFromAsset(bridgetexture, this, "gfx/bg.png",0,0, 1, 1);
		 mEngine.getTextureManager().loadTexture(bridgetexture);

		 dragontexture = new Texture(2048, 2048, TextureOptions.BILINEAR);
		 mEngine.getTextureManager().loadTexture(dragontexture);
		 dragontextureregion = TextureRegionFactory.createTiledFromAsset(dragontexture, this, "gfx/dragon.png",0,0, 1, 6);
		 mEngine.getTextureManager().loadTexture(dragontexture);
		 
		 bguptexture = new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 bgup = TextureRegionFactory.createFromAsset(this.bguptexture, this, "gfx/b.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(bguptexture);
		 
		 moovbgtexture = new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 moovbgtexturregion = TextureRegionFactory.createFromAsset(this.moovbgtexture, this, "gfx/b.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(moovbgtexture);

		 bganimtexture = new Texture(2048, 2048, TextureOptions.BILINEAR);
		 mEngine.getTextureManager().loadTexture(bganimtexture);
		 bgtiled = TextureRegionFactory.createTiledFromAsset(bganimtexture, this, "gfx/bganim.png",0,0, 1, 3);
		 mEngine.getTextureManager().loadTexture(bganimtexture);
			 
		 bganimtexture1 = new Texture(1024, 1024, TextureOptions.BILINEAR);
		 mEngine.getTextureManager().loadTexture(bganimtexture1);
		 bgtiled1 = TextureRegionFactory.createTiledFromAsset(bganimtexture1, this, "gfx/b.png",0,0, 1, 1);
		 mEngine.getTextureManager().loadTexture(bganimtexture1);

		 playerfiretexture = new Texture(1024, 1024, TextureOptions.BILINEAR);
		 mEngine.getTextureManager().loadTexture(playerfiretexture);
		 playerfiretiledregion = TextureRegionFactory.createTiledFromAsset(playerfiretexture, this, "gfx/b.png",0,0,9, 1);
		 mEngine.getTextureManager().loadTexture(playerfiretexture);
			 
		 playerarrowtexture = new Texture(512, 512, TextureOptions.BILINEAR);
		 mEngine.getTextureManager().loadTexture(playerarrowtexture);
		 playerarrowtiled = TextureRegionFactory.createTiledFromAsset(playerarrowtexture, this, "gfx/b.png",0,0,6, 1);
		 mEngine.getTextureManager().loadTexture(playerarrowtexture);
		 
		gamepausetexture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gamepauseregion = TextureRegionFactory.createFromAsset(this.gamepausetexture, this, "gfx/b.png", 0, 0);
		mEngine.getTextureManager().loadTexture(gamepausetexture);
		
		gameresumetexture = new Texture(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		gameresumeregion = TextureRegionFactory.createFromAsset(this.gameresumetexture, this, "gfx/b.png", 0, 0);
		mEngine.getTextureManager().loadTexture(gameresumetexture);
		
		 powertexture = new Texture(1024, 1024, TextureOptions.BILINEAR);
		 mEngine.getTextureManager().loadTexture(powertexture);
		 powertextureregion= TextureRegionFactory.createTiledFromAsset(powertexture, this, "gfx/b.png",0,0,3, 1);
		 mEngine.getTextureManager().loadTexture(powertexture);
		 
		 powertexture1 = new Texture(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 powerregion = TextureRegionFactory.createFromAsset(this.powertexture1, this, "gfx/b.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(powertexture1);

			SoundFactory.setAssetBasePath("sfx/");
			// If any load throws IOException, the catch is empty and the sound fields not yet
			// assigned stay null.
			try {
			coinsound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "coin.wav");
			dragonsound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "dragonsound.wav");
			gameoversound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "collision.wav");
			} catch (IOException e) { }
			MusicFactory.setAssetBasePath("sfx/");
			try {
			// Looping music is started or paused every frame in onUpdate according to soundstate.
			backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "bgsound.wav");
			backgroundMusic.setLooping(true);
			} catch (IllegalStateException e) {            e.printStackTrace();        } catch (IOException e) {            e.printStackTrace();        }

		 // Must be set before gameover can run, since gameover posts through this reference.
		 run = this;
		// Registered on the engine rather than the scene, so it ticks every 0.2 s even while the
		// scene ignores updates during a pause.
		createDistanceTimerHandler();
		
	 }

	 @Override
	 public Scene onLoadScene() {
	  // Logs the frame rate from the engine update loop.
	  this.mEngine.registerUpdateHandler(new FPSLogger());

	  // A single layer holds every entity, so draw order is the order of addEntity calls:
	  // background first, then player, HUD and buttons on top.
	  this.scene = new Scene(1);
	  // Black backdrop whose parallax value grows by 5 per second; with factor 80 on the back
	  // layer it scrolls at 5 × 80 = 400 px per second.
	  autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);
	  autoParallaxBackground.addParallaxEntity(new ParallaxBackground.ParallaxEntity(80, new Sprite(0, 0, this.mParallaxLayerBack)));
	  this.scene.setBackground(autoParallaxBackground);
	  bganimation = new AnimatedSprite(160, -30, bgtiled);
	  bganimation1 = new AnimatedSprite(400, 200, bgtiled1);
	  bgupsprite = new Sprite(0,0, bgup);
	 briganimSprite2 = new AnimatedSprite(0,roady2,bridgetiled);
	 bgstil = new Sprite(0,-1,mParallaxLayerFront);
	 scene.getTopLayer().addEntity(bgstil);
	 scene.getTopLayer().addEntity(briganimSprite2);
	 dragonsprite = new AnimatedSprite(55,150,dragontextureregion);
	 scene.setBackground(autoParallaxBackground);
		// Routes raw touches not claimed by a touch area to onSceneTouchEvent for lane swipes.
		scene.setOnSceneTouchListener(this);
	
	 System.out.println("gameoverstate is here"+gameoverstate);
		 moovbg1 = new Sprite(0,ymoov1, moovbgtexturregion);
		 moovbg2 = new Sprite(0,ymoov2, moovbgtexturregion);
		 
	 playerfireanimation = new AnimatedSprite(0,0,playerfiretiledregion);
	 bganimation.animate(130);
	 playerarrowanimation = new AnimatedSprite(0,0,playerarrowtiled);
	 // Builds the nine-coin column; addcoin then attaches it and sets it falling.
	 generatecoin(count, 4);
	 addcoin(scene, randomcoin(4, 8));
	 // Spawns the first teersprite at the initial xhardle/yhardle.
	 hardles(scene,500);
	 // Builds the first obstacle wave; hardlesobjectadd later attaches it, and the update handler
	 // indexes the array, so this must run before the handler is registered.
	 genearteobjecthardles();
	 bgupsprite.setScale(1,1.20f);
	 scene.getTopLayer().addEntity(moovbg1);
	 scene.getTopLayer().addEntity(bgupsprite);
	 scene.getTopLayer().addEntity(bganimation);
	
	  Display display = getWindowManager().getDefaultDisplay(); 
	  int valueX = display.getWidth();  
	  int valueY = display.getHeight(); 
	  // Half the display size, kept only for the log lines below.
	  manX = valueX / 2;
	  manY = valueY / 2;

	  distancePlayer = new ChangeableText(-50,100, font, "", HorizontalAlign.LEFT, 1000);
	  gameover = new ChangeableText(300,130, font, "", HorizontalAlign.LEFT, 1000);
	  gameresume = new ChangeableText(350,150, font, "", HorizontalAlign.LEFT, 1000);
	  coinNumber = new ChangeableText(-30,400, font, "", HorizontalAlign.RIGHT, 1000);
	  System.out.println("game score get here"+COINNO);
	  System.out.println("valueeeeeeeeeeeeeeexxx"+manX);
	  System.out.println("valueeeeeeeeeeeeeeeyyy"+manY);
	  // Constructor takes x then y, so the player starts at x 490, y 200, the middle lane that
	  // onSceneTouchEvent and firedragon test for by exact equality.
	  player = new AnimatedSprite(ystatic-10, xstatic, this.mPlayerTextureRegion);
	  playerfireanimation.animate(500);
	  playerarrowanimation.animate(5400);
	  player.animate(60);
	  player.setScale(0.8f);
	  scene.getTopLayer().addEntity(player);
	  // Rotating the HUD texts by -90 degrees makes them read vertically on the landscape screen.
	  distancePlayer.setRotation(-90);
	  scene.getTopLayer().addEntity(distancePlayer);
	  coinNumber.setRotation(-90);
	  scene.getTopLayer().addEntity(coinNumber);
	  
	  System.out.println("valueee sound state"+soundstate);

		dragonsprite.animate(65);
		scene.getTopLayer().addEntity(dragonsprite);

		hardlesobjectadd();
		coingenerate(scene);

		// Creates the fireball sprite before the update handler is registered, because firedragon
		// and the collision checks read it every frame.
		hardlesdragon(scene);
		scene.registerUpdateHandler(new IUpdateHandler() {
			
			// Called when the scene is reset; unless power() has cleared resetsceen it empties the
			// layer and builds a complete new scene through onLoadScene.
			@Override
			public void reset() {
				if(resetsceen==true){
				mEngine.getScene().getTopLayer().clear();
		        mEngine.setScene(onLoadScene());
				}
				
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				 coinNumber.setText("Coin: "+coincount);
				 
				 coinspeed();
				 
					firedragon(scene); 
					
					  System.out.println("value engine  stop"+mEngine.isRunning());
					  
					// Each frame every obstacle is pushed right at 200 px/s and spun at 700
					// degrees per second; once past x 140 it is shown and given a fresh scale-up
					// modifier.
					for(int i =0;i<3;i++){
						    hardlesobjectsprite[i].setVelocity(200,0);
							if(hardlesobjectsprite[i].getX() >0){
							}
							hardlesobjectsprite[i].setAngularVelocity(700);
						if(hardlesobjectsprite[i].getX() >140){	
							hardlesobjectsprite[i].setVisible(true);
						hardlesobjectsprite[i].addShapeModifier(new ScaleModifier(0.80f,0.05f, 0.3f));
						}
						// When the last obstacle passes x 600, a new wave is built and xhardlcorrd
						// is reset to -100, so later waves start at -100, -600 and -1100; the
						// first wave's last obstacle needs (600 + 1200) / 200 = 9 s.
						if(hardlesobjectsprite[2].getX() >600){	
							
							genearteobjecthardles();
							hardlesobjectadd();
							xhardlcorrd=-100;
						}
					  
					}
				
					// soundstate is re-read every frame, so a tap on the sound buttons takes
					// effect on the next update.
					if(soundstate){
						 backgroundMusic.play();
						}
						if(!soundstate){
							backgroundMusic.pause();
						}
						System.out.println("valueee sound state"+soundstate);
					 if(moovbg1.getY() < 0){	
					 }
						 moovbg2.setPosition(0,ymoov2);

				for(int i=0;i<3;i++){
					player.collidesWith(hardlesobjectsprite[i]);
				}
					// A fireball hit counts only while its x lies strictly between 520 and 550;
					// isFinishing stops later frames from starting ResultScreen again after
					// finish().
					if(player.collidesWith(teedragonrsprite) && !collisionoff && !isFinishing()){ 
						if(teedragonrsprite.getX() >520 && teedragonrsprite.getX()<550){
							System.out.println("x "+teedragonrsprite.getY()+teedragonrsprite.getX() );	
							gameoversound.play();
							startActivity(new Intent(Run.this, ResultScreen.class));
							finish();
						}
					}
					
					// Any of the three obstacles ends the run unless power is active; gameover
					// below still runs after finish() and saves the coin total.
					if(!collisionoff && !isFinishing() && (player.collidesWith(hardlesobjectsprite[0]) || player.collidesWith(hardlesobjectsprite[1]) || player.collidesWith(hardlesobjectsprite[2]))){ 
						gameoversound.play();
						 
						startActivity(new Intent(Run.this, ResultScreen.class));
						finish();

							// This branch depends on the fireball's y lying strictly between 410
							// and 450 at the moment of the obstacle hit.
							if(teedragonrsprite.getY() >410 && teedragonrsprite.getY()<450){
						spherestate=true;
						if(arrowstate==false){
							scene.getTopLayer().addEntity(playerfireanimation);	
							playerfireanimation.setPosition(player.getX(), player.getY());
						}
								if(gamelife){
									gamefinish();
								}
									if(gamestate && soundstate){
										gameoversound.play();
									}
							
						}
						gameover(); 
					}
						// Touching the power pickup starts the 5-second power window.
						if(player.collidesWith(powersprite)){
						  power();
							
					}
					
					// Column coins 0 to 7 are hidden and parked at (1000, 0) when touched; they
					// add to the totals only if above y 500 and the game is still running.
					for(int i =0;i<8;i++){
					if(Coinsprite[i] != null && player.collidesWith(Coinsprite[i])){
						Coinsprite[i].setVisible(false);
						
						if(Coinsprite[i].getY() <500 && !gamestate){
							coinsound.play();
						Countercoin ++;
						// Stops counting at 90, the exact value hardles waits for before spawning
						// the power pickup.
						if(countcoinforpower <=89){
							countcoinforpower ++;
							
						}
						}
						Coinsprite[i].setPosition(1000, 0);
						System.out.println("coin no"+Countercoin);
						if(!gamestate && soundstate){
							coinsound.play();
						}
					}
					}
						
					// Coin 8 starts highest in the column (y 100 - 8 × 40 = -220), so touching it
					// or its passing y 600 marks the whole column as spent and triggers a respawn.
					if(Coinsprite[8] != null && ( player.collidesWith(Coinsprite[8]) || Coinsprite[8].getY() >600)){
						
						Coinsprite[8].setVisible(false);
						
						// Resets the column's start height before generatecoin reads it.
						ycord =100;

							// Trace: counter goes 1 → (300, -300), 2 → (35, -600), 3 → (170,
							// -310), then 4 wraps to 0 with speedhardle +40 → (300, -300).
							counter++;
							if(counter >3){ 	
								System.out.println("value counter"+counter++);
								 speedhardle= speedhardle + 40;
								 counter=0;
							}
						     if(counter ==1){
						    	 xhardle =300;
						    	 yhardle =-300;
						     }
						     if(counter ==2 ){
						    	 xhardle =35;
						    	 yhardle =-600;
						     }
						     if(counter == 3 ){
						    	 xhardle =170;
						    	 yhardle =-310;
						     }
							if(counter == 4 ){
						    	 xhardle =35;
						    	 yhardle =-300;
						     }
							
							  if(counter ==0){
							    	 xhardle =300;
							    	 yhardle =-300;
							     }
							  if(counter == 4 ){
							    	 xhardle =20;
							    	 yhardle =-300;
							     }
						    // Gives 4 to 11; addcoin receives it as its second argument.
						    int randomcoinposn = randomcoin(4, 8);
						    System.out.println("random position"+randomcoinposn);
						   generatecoin(count, 4);
						    addcoin(scene,randomcoinposn);
						   coincount = 10;
						hardles(scene,500);
						teersprite.setVisible(true);
					}
				 
			}});  

	  soundon = new Sprite(50, 30, soundonregion)
	  {
		 @Override
		public boolean onAreaTouched(TouchEvent vSceneTouchEvent, float vTouchAreaLocalX, float vTouchAreaLocalY) {
			 
			  // One sprite of the soundon/soundoff pair is moved to (50, 30) and shown, and the other
			  // is hidden and parked at (0, 0).
			  if(vSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN )
              {
              // Music is paused on the next frame, when onUpdate sees soundstate false.
              soundstate=false;
             soundon.setVisible(false);
             soundon.setPosition(0, 0);
             soundoff.setPosition(50,30);
             soundoff.setVisible(true);
             
              System.out.println(" click  on");
              }
             
			return true;
		}};
		
		soundoff = new Sprite(50, 30, soundoffregion)
	  {
		 @Override
		public boolean onAreaTouched(TouchEvent vSceneTouchEvent, float vTouchAreaLocalX, float vTouchAreaLocalY) {
			 
			  if(vSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN )
              {
              // Music resumes on the next frame, when onUpdate sees soundstate true.
              soundstate = true;
             soundoff.setVisible(false);
             soundoff.setPosition(0, 0);
             soundon.setPosition(50,30);
             
              soundon.setVisible(true);
              }
             
			return true;
		}};
		// Both buttons start at (50, 30) and are visible; soundon is added later, so it is drawn
		// over soundoff until one is tapped.
		scene.getTopLayer().addEntity(soundoff);
		 scene.registerTouchArea(soundon);
		scene.getTopLayer().addEntity(soundon);
		 scene.registerTouchArea(soundoff);
		soundoff.setScale(0.7f);
		soundon.setScale(0.7f);

		// Registered as a touch area but never attached to the layer, so it is not drawn; scaled
		// 20 times about its centre, it still takes touches in a wide area around (240, 400).
		resume = new Sprite(240, 400, soundoffregion)
		  {
			 @Override
			public boolean onAreaTouched(TouchEvent vSceneTouchEvent, float vTouchAreaLocalX, float vTouchAreaLocalY) {
				 
				  if(vSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN )
	              {
	              scorecontroal = true;
	              scene.setIgnoreUpdate(false);
	              gameresume.setVisible(false);
	              resume.setPosition(-1000, -1000);
	              }
	             
				return true;
			}};

			// On touch, resume clears the pause: updates restart, distance counting resumes and
			// the sprite moves off-screen to (-1000, -1000).
			scene.registerTouchArea(resume);
			resume.setScale(20);
			
			// On touch it swaps itself for the pause sprite at (230, 10) and restarts scene
			// updates and distance counting.
			gameresumesprite = new Sprite(230,10,gameresumeregion){
				 @Override
				public boolean onAreaTouched(TouchEvent vSceneTouchEvent, float vTouchAreaLocalX, float vTouchAreaLocalY) {
					 
					  if(vSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN )
		              {
		              gameresumesprite.setVisible(false);
		              gameresumesprite.setPosition(0,0);
		              gamepausesprite.setPosition(230,10);
		              gamepausesprite.setVisible(true);
		              scene.setIgnoreUpdate(false);
		              scorecontroal = true;
		              }
		             
					return true;
				}};
			     
				gamepausesprite = new Sprite(650,15,gamepauseregion){
					 @Override  
					public boolean onAreaTouched(TouchEvent vSceneTouchEvent, float vTouchAreaLocalX, float vTouchAreaLocalY) {
						 
						  if(vSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN )
			              {
			            
			              // Freezing the scene stops its update handler and entity movement, but
			              // not the engine-level distance timer, which is why scorecontroal is
			              // cleared as well.
			              scene.setIgnoreUpdate(true);
			             scorecontroal = false;
			              }
			             
						return true;
					}};
				scene.registerTouchArea(gamepausesprite);
				scene.getTopLayer().addEntity(gamepausesprite);
				scene.registerTouchArea(gameresumesprite);
				scene.getTopLayer().addEntity(gameresumesprite);
		return scene;
	 }

	 @Override
	 public void onLoadComplete() {

	 }

	 // a swipe moves the player between the lanes at y 85, 200 and 320
	 @Override
	 public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		 // eventY is only compared against 350, when leaving lane 320.
		 final float eventY = pSceneTouchEvent.getY();
		 if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			 touch=pSceneTouchEvent.getY();
		}
if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
			 touchrelease=pSceneTouchEvent.getY();
System.out.println("player y cord"+eventY);
			 // With the player at 200, the first branch wins when the release y exceeds 180 (lane
			 // 320), otherwise the third does (lane 85); e.g. a release at 300 goes to 320 and one
			 // at 150 to 85. Every move also sets x to 500.
			 if(player.getY() == 200 && (touchrelease+20 > player.getY()) && !gamestate){
				 ystatic=320;
		      xstatic=500;
		      player.setPosition(xstatic,ystatic);
		      
			     }
				else if(player.getY() == 85 && (touch < touchrelease+20) && !gamestate){				
					 ystatic=200;
				      xstatic=500;
				      player.setPosition(xstatic,ystatic);
			     }
				else if(player.getY() == 200 && (touchrelease-20 < player.getY()) && !gamestate){				
					 ystatic=85;
				      xstatic=500;
				      player.setPosition(xstatic,ystatic);
			     }
				else if(player.getY() == 320 && (eventY < 350) && (touchrelease < touch+20) && !gamestate){				
					 ystatic=200;
				      xstatic=500;
				      player.setPosition(xstatic,ystatic);
			     }
			   
			}
			return true;
	 }
	 /**
	  * Builds a column of nine coins sharing one random x and climbing 40 px per coin from ycord;
	  * the tenth slot stays null, which is why the pickup loop checks for null.
	  */
	 public void generatecoin(int x ,int y)
	 {
		 Coinsprite = new AnimatedSprite[10];
		 // randomcoin(50, 300) gives a column x from 50 to 349.
		 xcord=randomcoin(50, 300);
		 for(int i =0;i<9;i++){
				
				Coinsprite[i] = new AnimatedSprite(xcord,ycord,this.coinTextureRegion);
				ycord= ycord-40;
				
			}
	 }
	 /**
	  * Attaches the column and sets it falling at velocityspeed; each coin's visibility is decided
	  * once here from its starting y.
	  */
	 public void addcoin(Scene scene,int no){
			for(int i =0;i<9;i++){
				scene.getTopLayer().addEntity(Coinsprite[i]);
				// A column starting at y 100 has every coin at or above 100, so each coin in it
				// fails this test and starts hidden.
				if(Coinsprite[i].getY() >170 && !gamestate){
					Coinsprite[i].setVisible(true);
				Coinsprite[i].animate(20);
				Coinsprite[i].addShapeModifier(new ScaleModifier(50,0.2f, 0.8f));
				}
				else{
				Coinsprite[i].setVisible(false);	
				}
				// At 5 px/s the top coin at -220 needs (600 + 220) / 5 = 164 s to pass y 600 if it
				// is never touched.
				Coinsprite[i].setVelocity(0,velocityspeed);
				
			}
		}
	 
	 /**
	  * Returns an int from x to x + y - 1; e.g. randomcoin(4, 8) yields 4 to 11.
	  */
	 public int randomcoin(int x,int y){
			return x + (int)(Math.random()*y);
		}
	 
		/**
		 * Spawns the next teersprite at xhardle/yhardle, and also the power pickup when
		 * countcoinforpower has reached 90.
		 */
		public void hardles(Scene scene,int velocity){
		
		// The pickup appears 200 px above teersprite and falls at speedhardle - 80, e.g. 250 - 80
		// = 170 px/s, spinning 500 degrees per second.
		if(countcoinforpower == 90){
			countcoinforpower = 0;
			powersprite = new Sprite(xhardle,yhardle-200,powerregion);
			powersprite.setAngularVelocity(500);
			powersprite.setVelocity(0,speedhardle-80);
			scene.getTopLayer().addEntity(powersprite);
			
		}
		// Parity of the coin total picks the look: an even total gives the sphere region growing
		// over 5 s, an odd one the stone region growing over 7 s.
		if(Countercoin%2 == 0){
			teersprite = new Sprite(xhardle,yhardle,sphareregion);
			teersprite.addShapeModifier(new ScaleModifier(5, 0.1f, 0.6f));
		}
		else{
	 teersprite = new Sprite(xhardle,yhardle,mteertextureregion);
	 teersprite.addShapeModifier(new ScaleModifier(7, 0.1f, 0.6f));
		}
	 scene.getTopLayer().addEntity(teersprite);
	 if(!gamestate) {
			teersprite.setVisible(true);
			}
			if(gamestate){
				teersprite.setVisible(false);
			} 
			System.out.println("valueee speed"+dst);
		}
		/**
		 * Each call attaches a new fireball at (78, 225), scaled to 0.2, and makes it the one
		 * firedragon tracks.
		 */
		public void hardlesdragon(Scene scene){
			 teedragonrsprite = new Sprite(78,225,mteerdragontextureregion);
			 scene.getTopLayer().addEntity(teedragonrsprite);
			teedragonrsprite.setScale(0.2f);
			}
		
		/**
		 * Runs every frame and launches the fireball only while its x is exactly 78, that is,
		 * before it has moved; the player's lane sets the direction.
		 */
		void firedragon(Scene scene){
			 // A new grow modifier (0.2 to 2.4 over 4 s) is added on every call.
			 teedragonrsprite.addShapeModifier(new ScaleModifier(4,0.2f,2.4f));
			
			// Middle lane: straight flight at the growing velocity field; the top lane aims up at
			// (250, -60) and the bottom lane down at (250, 60), each tilted 15 degrees.
			if(player.getY() == 200 && teedragonrsprite.getX() == 78){
				dragonsound.play();
			 velocity = velocity + 140;
			 teedragonrsprite.setVelocity(velocity,0);
				 }
			if(player.getY() == 85 && teedragonrsprite.getX() == 78){
				dragonsound.play();
				teedragonrsprite.setVelocity(250,-60);
				teedragonrsprite.setRotation(-15);
			}
			if(player.getY() == 320 && teedragonrsprite.getX() == 78){
				dragonsound.play();
				teedragonrsprite.setVelocity(250,60);				
				teedragonrsprite.setRotation(15);
			
			}
			// Past x 1000 a fresh fireball at x 78 replaces the field, ready to launch on the next
			// frame.
			if(teedragonrsprite.getX() > 1000){
				hardlesdragon(scene);
			}
		 }
		
		/**
		 * Every 0.2 s the timer adds one to the distance while the game is not over, so 20 s of
		 * unpaused play adds 100.
		 */
		private void createDistanceTimerHandler() {
			final TimerHandler distanceTimerHandler = new TimerHandler(0.2f, true,
			    new ITimerCallback() {
			          public void onTimePassed(final TimerHandler pTimerHandler) {
			           if(!gamestate)
			        	 distance();
			        }
			    });
			
			this.getEngine().registerUpdateHandler(distanceTimerHandler);
		}
		
		int dst;
		/**
		 * Shows dst and then increments it, so the first tick shows the value loaded from storage.
		 */
		public void distance(){
			if(scorecontroal){
				Distancegame = dst;
			distancePlayer.setText("Distance: "+Distancegame);
			dst ++ ;
			System.out.println("valuwe here there"+dst);
			}
			
		}
		
		public int coinvelocity(int x,int y){
			return x + (int)(Math.random()*y);
		}
		
		/**
		 * Marks the run over through gamefinish, then stores the running coin total so the next
		 * onLoadResources picks it up through getcoin.
		 */
		private void gameover(){
			drawclickresume = false;
			gamefinish();
			gameoverstate = true;
			// Countercoin was seeded from getcoin() in onLoadResources, so this stores the running
			// total: 40 saved plus 15 collected is stored as 55.
			coinaftarys = Countercoin;

			// Writes under the "score" key that getcoin reads back.
			savecoin(coinaftarys);
			this.run.runOnUiThread(new Runnable() {
		        @Override
				public void run() {
		        	if(getcoin() >= 500){
		        	}
		        }
			});   
			
			final TimerHandler spriteTimerHandler = new TimerHandler(1.0f, true,
			    new ITimerCallback() {
			    	    @Override
			    	      public void onTimePassed(final TimerHandler pTimerHandler) {
			        }
			    }); 
			
			getEngine().registerUpdateHandler(spriteTimerHandler);
		}
		@Override
		public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
			  if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
				    	    speedhardle=300;
				        return super.onKeyDown(pKeyCode, pEvent);
				    }
				    return super.onKeyDown(pKeyCode, pEvent);
		 
		 }
		
        public void savecoin(int score) {
        	// The "score" key holds the coin total, and commit() writes it before returning.
        	SharedPreferences prefs = getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        	SharedPreferences.Editor editor = prefs.edit();
        	System.out.println("game coin here save"+score);
        	editor.putInt("score", score);
            editor.commit();
        }
        /**
         * Stores under the "distance" key in the same preferences file as the coin total;
         * getdistance reads it back.
         */
        public void savedistance(int distance){
        	SharedPreferences prefs = getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        	SharedPreferences.Editor editor = prefs.edit();
        	System.out.println("game coin here save"+distance);
        	editor.putInt("distance", distance);
        	editor.commit();
        }

        /**
         * Returns 0 when no total has been stored yet.
         */
        public int getcoin() {
        	SharedPreferences prefs = getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        	return prefs.getInt("score", 0);
        }

        public int getdistance() {
        	SharedPreferences prefs = getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        	return prefs.getInt("distance", 0);
        }
		
		 /**
		  * Reverses gamefinish: shows the player, clears the game-over text and clears gamestate
		  * so swipes, distance and coin sounds work again.
		  */
		 public void donategamelife(   ){

			 												player.setVisible(true);
			 												gameover.setText("");  
			 												arrowstate=false;
			 												gamestate=false;
			 												spherestate=false;
		 
		 }
		
		 /**
		  * Turns off collisions and scene resets, swaps the pickup for an animation at the
		  * player's spot (x 500 gives 470), and restores both after 5 s.
		  */
		 public void power(    ){
			 resetsceen = false;
	         collisionoff = true;
	         powerhandal = true;
	         powersprite.setPosition(-1000, -1000);
	         scene.getTopLayer().removeEntity(powersprite);
	         powerAnimatedSprite = new AnimatedSprite(xstatic-30,ystatic,powertextureregion);
	         powerAnimatedSprite.animate(75);
	         scene.getTopLayer().addEntity(powerAnimatedSprite);
			 
				// A plain thread only waits; the restore is posted with runOnUpdateThread so
				// entity removal happens on the engine's update thread, not during a frame from
				// another thread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(5000);
							 
							run2.getEngine().runOnUpdateThread(new Runnable() {

								@Override
								public void run() {
							 collisionoff =false;
							 powerhandal =false;
							 resetsceen = true;
							 scene.getTopLayer().removeEntity(powerAnimatedSprite);
					         powerAnimatedSprite.setPosition(-1000, -10000);
								}
							});

						} catch (InterruptedException e) {
							e.printStackTrace();  
						}
					}
				}).start();
		 
		 }
		 
		 /**
		  * Builds a wave of three hidden obstacles, each placed 500 px left of the previous one,
		  * starting from xhardlcorrd and moving that field on by 1500.
		  */
		 public void genearteobjecthardles(){
			 hardlesobjectsprite = new Sprite[4];
			 for(int i=0;i<3;i++){  
				// Yields 1 to 4, which maps to y 162 for 1 or 3, 283 for 2 and 55 for 4.
				int randomhardles= randomcoin(1, 4); 
				if(randomhardles==0){
					yhardlecord=55;
				}if(randomhardles==1){
					yhardlecord=162;
				}
				if(randomhardles==2){
					yhardlecord=283;
				} 
				 if(randomhardles==3){
					yhardlecord=162;
				}
				if(randomhardles==4){
					yhardlecord=55;   
				}
				 
			hardlesobjectsprite[i] = new Sprite(xhardlcorrd,yhardlecord,mteertextureregion);
			xhardlcorrd = xhardlcorrd-500;
			hardlesobjectsprite[i].setVisible(false);
			
			 }    
			 
		 }
		 /**
		  * Attaches the current wave at scale 0.1; the update handler later applies its own 0.05
		  * to 0.3 scale modifier.
		  */
		 public void hardlesobjectadd(){
			 for(int i=0;i<3;i++){ 
			 scene.getTopLayer().addEntity(hardlesobjectsprite[i]);
			 hardlesobjectsprite[i].setScale(0.1f);
		}
			 
		}
		 
		 /**
		  * Sets gamestate, hides the player and grows the "Game over!!!" text from 0.1 to 2.0 over
		  * 3 s.
		  */
		 public void gamefinish(   ){
			 gamestate=true;
			 												player.setVisible(false);
			 												gameover.setText("Game over!!!");
			 												gameresume.setVisible(false);
			 												gameover.addShapeModifier(new ScaleModifier(3,0.1f, 2.0f));
		 
		 }
		 
		 int coinx = -100,coiny=220,coinsize=4;
		 /**
		  * Builds a horizontal row of hidden gold coins; its size comes from randomcoin(3, 6), so
		  * it holds 3 to 8 coins.
		  */
		 public void coingenerate(Scene scene){
			coinsize=randomcoin(3, 6); 
			coinx = -100;
			GoldCoinsprite = new AnimatedSprite[coinsize];
			// Sizes 3 to 6 set the row's y; sizes 7 and 8 keep the y of the previous row.
			if(coinsize==3){     
				coiny=100;
			}
			if(coinsize==4){ 
				coiny=220;
			}
			if(coinsize==5){ 
				coiny=330;
			}
			if(coinsize==6){  
				coiny=200;
			}
			for(int i =0;i<coinsize;i++){ 
				
				GoldCoinsprite[i] = new AnimatedSprite(coinx,coiny,this.coinTextureRegion);
				// Each row starts at x -100, its coins 40 px apart.
				coinx= coinx-40;
				scene.getTopLayer().addEntity(GoldCoinsprite[i]);
				GoldCoinsprite[i].animate(70);
				GoldCoinsprite[i].setScale(0.2f);
				GoldCoinsprite[i].setVisible(false);
				
			}
			
		 }
		 
		 /**
		  * Each frame pushes every gold coin right at 160 px/s and rebuilds the row once its last
		  * coin passes x 820.
		  */
		 void coinspeed(){
				for(int i =0;i<coinsize;i++){
					GoldCoinsprite[i].setVelocity(160,0);
					// A coin is shown only past x 180, and gets a fresh 0.2 to 1.0 scale-up
					// modifier on every frame after that.
					if(GoldCoinsprite[i].getX() >180){	
						GoldCoinsprite[i].setVisible(true);
						GoldCoinsprite[i].addShapeModifier(new ScaleModifier(2.5f, 0.2f, 1.0f));
					}
					// A touched coin is counted, removed and parked at x 1000; when that coin is
					// the last in the row it is already past 820, so the row is rebuilt at once.
					if(player.collidesWith(GoldCoinsprite[i])){
           	  	 coinsound.play();
           	  	coincount ++;
           	  scene.getTopLayer().removeEntity(GoldCoinsprite[i]);
	  		GoldCoinsprite[i].setPosition(1000, 0);
	  		GoldCoinsprite[i].setVisible(false);
				}
				
				// The last coin starts at -100 - 40 × (size - 1), e.g. -220 for four coins, so an
				// untouched row lasts (820 + 220) / 160 = 6.5 s.
				if(GoldCoinsprite[coinsize-1].getX() >820){ 
					 for(AnimatedSprite coin : GoldCoinsprite) scene.getTopLayer().removeEntity(coin);
		         GoldCoinsprite[i].setPosition(1000, 0);
				GoldCoinsprite[i].setVisible(false);
				
				coingenerate(scene);
				}
				}
				
			}
		 /**
		  * Pauses the music only if it is playing, then switches to GameMenu and closes this
		  * activity.
		  */
		 public void onBackPressed(    ) {
			     if(backgroundMusic.isPlaying()){
			    	 backgroundMusic.pause();
			     }
			     startActivity(new Intent (getApplicationContext(), GameMenu.class));
			     finish();
			     super.onBackPressed();
			 }
}
