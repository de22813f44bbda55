/*
 * Displays the bus tickets screen by inflating its fixed layout; it keeps no state and handles no
 * input.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsanix.anastravels.R;

public class BusTickets extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_tickets);
	}

}
