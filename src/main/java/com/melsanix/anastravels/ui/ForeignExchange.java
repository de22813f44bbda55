/*
 * Displays the foreign exchange screen from its layout alone; it keeps no state and handles no
 * input.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsanix.anastravels.R;

public class ForeignExchange extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foreign_exchange);
	}

}
