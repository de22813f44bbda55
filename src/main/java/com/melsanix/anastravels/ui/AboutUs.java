/*
 * Shows the about screen; tapping its share image sends a plain-text recommendation, with the
 * app's store link, through the system chooser so the user picks the target app.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melsanix.anastravels.R;

public class AboutUs extends Activity {

	ImageView share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_activity);

		share = (ImageView) findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try 
				{ 
					Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND); 
					shareIntent.setType("text/plain"); 
					shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"My application name"); 
					String sAux = "\nLet me recommend you this application\n\n"; 
					sAux = sAux + "http://www.play.google.com/store/apps/details?id=com.melsanix.anastravels"; 
					shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, sAux); 
					// The chooser is shown on every tap, even if a default share app is set; any
					// exception while starting it is caught and ignored, so the tap then does
					// nothing.
					startActivity(Intent.createChooser(shareIntent, "choose one")); 
				}
				catch(Exception e) 
				{ 
				}
			}
		});
	}
}
