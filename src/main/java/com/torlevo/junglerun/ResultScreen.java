/*
 * Shows the outcome of a run: Run's static distance and coin totals fill two text views, an ad is
 * shown through the shared GameMenu.startAppAd, and two buttons lead back into Run or to GameMenu,
 * both zeroing Run's totals first.
 */
package com.torlevo.junglerun;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ResultScreen extends Activity {
	Button replay,home;
	TextView currentscore,highscore;
	RelativeLayout resulBgRelativeLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resultscreen);
		replay = findViewById(R.id.replay);
		home = findViewById(R.id.home);
		currentscore = findViewById(R.id.currentscore);
		highscore = findViewById(R.id.highscore);
		currentscore.setText("Score: "+Run.Distancegame);
		highscore.setText("Coin: "+Run.coincount);
		// Shows the ad loaded earlier, then loads the next; GameMenu must have created startAppAd.
		GameMenu.startAppAd.showAd();    //show it
		GameMenu.startAppAd.loadAd();
		replay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				onBackPressed();
			}
		});
		
		home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Run.Distancegame = 0;
				Run.coincount=0;
				startActivity(new Intent(ResultScreen.this, GameMenu.class));
				finish();
			}
		});
		
		try {

			// From Honeycomb on, hides the action bar and goes full screen; getActionBar can
			// return null, which the empty catch absorbs.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ActionBar actionBar = getActionBar();

				actionBar.hide();

				getWindow()

						.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

				WindowManager.LayoutParams.FLAG_FULLSCREEN);

			}

		} catch (Exception e) {

		}
		
	}
	@Override
	public void onBackPressed() {
		Run.Distancegame = 0;
		Run.coincount=0;
		startActivity(new Intent(getApplicationContext(), Run.class));
		finish();
		super.onBackPressed();
		GameMenu.startAppAd.onBackPressed();
	}

}
