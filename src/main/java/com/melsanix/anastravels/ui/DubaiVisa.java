/*
 * Displays the Dubai visa screen from its fixed layout, with no state or input handling.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsanix.anastravels.R;

public class DubaiVisa extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dubai_visa);
	}

}
