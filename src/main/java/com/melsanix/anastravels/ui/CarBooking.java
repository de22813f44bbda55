/*
 * Displays the car booking screen from its layout alone, with no state and no input handling.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsanix.anastravels.R;

public class CarBooking extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.car_booking);
	}

}
