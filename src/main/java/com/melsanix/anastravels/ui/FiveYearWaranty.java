/*
 * Fragment that shows a warranty scope text: onCreateView inflates its layout and init fills the
 * first of two text views with a fixed heading and paragraph.
 */
package com.melsanix.anastravels.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsanix.anastravels.R;

public class FiveYearWaranty extends Fragment
{
	/** scope of waranty **/
	TextView logo_five,logo_five1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fiveyear_waranty_fragment, null, false);

		init(view);

		return view;
	}

	private void init(View view) {

		// Both views are looked up, but only logo_five gets text here; logo_five1 keeps whatever
		// the layout sets.
		logo_five=(TextView) view.findViewById(R.id.txt_detail_fiveyear);
		logo_five1=(TextView) view.findViewById(R.id.txt_detail_fiveyear_one);
		/***scope of waranty **/
		logo_five.setText("SCOPE OF WARRANTY" +
				"\nHero MotoCorp Ltd.(hereinafter called Hero Motocorp)warrants its motorcycles and scooters hereinafter called Vehicles assembled manufactured in its Plants and sold through its authorized dealers, to be free from any defect  both in material and workmanship under normal use and conditions, subject to the following terms and conditions.");

	}

}
