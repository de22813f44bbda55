/*
 * Displays the international_fund layout with no further logic; the activity only sets that
 * content view when it is created.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsanix.anastravels.R;

public class InternationalFund extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.international_fund);
		
	}
	
	}
