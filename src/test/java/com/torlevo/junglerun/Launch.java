/*
 * Runs the game for a set number of simulated seconds, starting from the activity the manifest
 * names as launcher. On each pass, if the last screen asked to start another activity, it builds
 * that activity from the intent, idles the main looper one second, then takes the next started
 * intent from the current activity. Earlier activities are left as they are; the loop only follows
 * the latest one.
 */
package com.torlevo.junglerun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game: launches the activity that the manifest names as launcher, under Robolectric,
 * and lets it run for -Dseconds (10 by default), following the activities that it starts.
 * Not a test: run it with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void play() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = null;
		// The "seconds" system property is read on every pass. A value of 0 or less runs no pass,
		// so nothing starts.
		for (int second = 0; second < Integer.getInteger("seconds", 10); second++) {
			if (intent != null) {
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				activity = Robolectric.buildActivity(type, intent).setup().get();
				System.out.println("Started " + type.getSimpleName());
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}
}
