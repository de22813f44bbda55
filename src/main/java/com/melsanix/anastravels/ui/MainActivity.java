/*
 * Seeds the product table once from the parallel product_details and product_features arrays,
 * guarded by a preference flag. It launches the instructions screen while a second flag says so,
 * and adds the home fragment only on a fresh start.
 */
package com.melsanix.anastravels.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.melsanix.anastravels.R;
import com.melsanix.anastravels.db.DBAdapter;
import com.melsanix.anastravels.utils.PreferanceUtils;

/**
 * The start: fills the database on the first run, shows the instructions once, then hosts the
 * home screen in fragment_place1.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		PreferanceUtils pref = new PreferanceUtils(this);
		// The flag is set only after every row is written and the adapter closed, so a start
		// interrupted earlier fills the table again next time.
		if (!pref.getDataInsertionStatus()) {
			String[] details = getResources().getStringArray(R.array.product_details);
			String[] features = getResources().getStringArray(R.array.product_features);
			DBAdapter dbAdapter = new DBAdapter(this).open();
			// Row i pairs details[i] with features[i], so product_features needs at least as many
			// entries as product_details or this throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < details.length; i++) {
				dbAdapter.insertBikeDetails(i, details[i], features[i]);
			}
			dbAdapter.close();
			pref.setDataInsertionStatus(true);
		}
		if (pref.getInstrunctionStatus()) {
			// The flag is cleared before the launch, so the instructions appear on the first start
			// only.
			pref.setInstrunctionStatus(false);
			startActivity(new Intent(this, InstructionfragmentsActivity.class));
		}
		// On recreation the fragment manager restores the existing home fragment; adding another
		// here would stack a second one in fragment_place1.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment_place1, new HomeFragmentActivity()).commit();
		}
	}
}
