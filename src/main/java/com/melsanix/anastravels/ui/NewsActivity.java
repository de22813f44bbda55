/*
 * Sets no listeners, data or menu, so everything this screen shows and does comes from the
 * inflated layout.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsanix.anastravels.R;

/**
 * Static screen whose whole content comes from the news_activity layout.
 */
public class NewsActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_activity);
	}

}
