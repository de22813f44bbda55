/*
 * Displays the cash cards screen from its fixed layout; nothing else happens here.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melsanix.anastravels.R;

public class CashCards extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cash_cards);
	}

}
