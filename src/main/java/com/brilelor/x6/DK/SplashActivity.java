/*
 * Puts one image view, built in code, as the whole content and schedules finish on that view's
 * message queue, so the screen closes without any touch.
 */
package com.brilelor.x6.DK;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the splash image full screen, then finishes, back to the game.
 */
public class SplashActivity extends Activity
{
	private static final long SPLASH_MILLIS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ImageView splash = new ImageView(this);
		// FIT_XY stretches the image to fill the view and ignores its aspect ratio.
		splash.setScaleType(ImageView.ScaleType.FIT_XY);
		splash.setImageResource(R.drawable.splash);
		setContentView(splash);

		// Posting through the view runs finish on the main thread once SPLASH_MILLIS have passed.
		splash.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				finish();
			}
		}, SPLASH_MILLIS);
	}
}
