/*
 * Fills a list with one row per entry of pictures, using each product's first picture and its
 * entry in product_names. A tap replaces the home container with DetailsFragmentActivity. The
 * tapped position indexes pictures and names alike, so both must hold an entry for every row. The
 * details fragment gets the position, the first picture, the name and both picture ids joined by
 * '~'. The transaction goes on the back stack, so Back returns to this list.
 */
package com.melsanix.anastravels.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melsanix.anastravels.R;
import com.melsanix.anastravels.helper.ProductAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the products; a tap opens DetailsFragmentActivity with the row's position and pictures.
 */
public class ProductFragmentActivity extends Fragment implements AdapterView.OnItemClickListener
{
	// Per product: its pictures, the first shown in the list and on opening the details.
	int pictures[][]={{R.drawable.product_beach_1,R.drawable.product_beach_2},
			{R.drawable.product_hills_1,R.drawable.product_hills_2}};
	/**
	 * Kept as a field because onItemClick reads the tapped row's name from it; it is null until
	 * onCreateView has run.
	 */
	ArrayList<String> names;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated without a parent, so the root's XML layout parameters are not applied; the
		// fragment manager attaches the returned view.
		View view = inflater.inflate(R.layout.product_fragment_activity, null, false);
		ArrayList<Integer> images = new ArrayList<Integer>();
		// Each product contributes its first picture as its list image, so two products give two
		// rows.
		for (int[] picture : pictures) {
			images.add(picture[0]);
		}
		names = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.product_names)));
		ListView list = (ListView) view.findViewById(R.id.list);
		list.setAdapter(new ProductAdapter(getActivity(), R.layout.product_listrow_fragment, images, names));
		list.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Each swatch shows the picture it switches to, so both lists hold the same ids.
		String joined = pictures[position][0] + "~" + pictures[position][1];
		// For row 1, joined reads "<product_hills_1 id>~<product_hills_2 id>", and that one string
		// is passed as both REDIMAGE and IMAGECOLOR.
		Bundle args = new Bundle();
		args.putInt("POSITION", position);
		// IMAGE is the picture the details screen shows first, the same one as in the list row.
		args.putInt("IMAGE", pictures[position][0]);
		args.putString("REDIMAGE", joined);
		args.putString("IMAGETEXT", names.get(position));
		args.putString("IMAGECOLOR", joined);
		Fragment f = new DetailsFragmentActivity();
		f.setArguments(args);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		// fragment_place1 is MainActivity's container, so the details take this list's place in
		// the same slot.
		ft.replace(R.id.fragment_place1, f);
		// Without this, Back would leave the activity instead of returning to the list.
		ft.addToBackStack(null);
		ft.commit();
	}
}
