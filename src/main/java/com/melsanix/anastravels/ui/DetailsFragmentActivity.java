/*
 * Fragment that shows one item's large picture, its technical and feature text, and up to eight
 * colour swatches. Its arguments give a position, a starting image and two parallel "~"-separated
 * lists. init reads the position's technical and feature text through the database adapter, shows
 * the technical text first, fills the swatches from the second list and keeps the first list's
 * entries in Color1..Color8. onClick then either swaps the large picture to the entry behind the
 * tapped swatch or switches the text between technical and features, recolouring the two tab
 * buttons. init must run before any click, since onClick reads the fields it fills.
 */
package com.melsanix.anastravels.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsanix.anastravels.R;
import com.melsanix.anastravels.db.DBAdapter;
import com.melsanix.anastravels.utils.PreferanceUtils;

import java.util.ArrayList;

public class DetailsFragmentActivity extends Fragment  implements View.OnClickListener
{
	/**
	 * color1..color8 are the swatch views filled in init; detailimage is the large picture whose
	 * background the swatches change.
	 */
	ImageView color1,color2,color3,color4,color5,color6,color7,color8,detailimage;

	ArrayList<Integer> buttonarray;
	ArrayList<Integer> colorarray;
	PreferanceUtils pref;


	TextView details,logo;

	Button technical,features;
	DBAdapter dbAdapter;
	/**
	 * Technical and feature text, read once in init and swapped into details by the tab buttons
	 * without going back to the database.
	 */
	String bike_details,bike_features;
	
	String bikename;
	TextView detailtxt;
	
	String coverted="";
	int image,pos,black,blue;
	/**
	 * Last parsed background id for each swatch, written only in onClick.
	 */
	int detailImage1,detailImage2,detailImage3,detailImage4,detailImage5,detailImage6,detailImage7,detailImage8;
	int colorImage1,colorImage2,colorImage3,colorImage4,colorImage5,colorImage6,colorImage7,colorImage8,colorImage9;
	/**
	 * Entries of the image list as strings, one per swatch; a null entry means that swatch got no
	 * picture and no click listener.
	 */
	String Color1,Color2,Color3,Color4,Color5,Color6,Color7,Color8;
	String images,imagescolor;

	/**
	 * Public no-argument constructor, which the platform needs to re-create the fragment; all data
	 * comes through getArguments, so callers must set arguments before it is shown.
	 */
	public DetailsFragmentActivity() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{	
		// Inflated with no parent and attachToRoot false, so the root's layout_* params are not
		// resolved against the container, which goes unused.
		View view = inflater.inflate(R.layout.detail_fragment_activity, null,false);
		init(view);

		return view;
	}

	private void init(View view) {


		colorarray=new ArrayList<Integer>();
		buttonarray=new ArrayList<Integer>();
		technical = (Button) view.findViewById(R.id.btn_technical);
		features = (Button) view.findViewById(R.id.btn_features);
		color1=(ImageView) view.findViewById(R.id.btn_color1);
		color2=(ImageView) view.findViewById(R.id.btn_color2);
		color3=(ImageView) view.findViewById(R.id.btn_color3);
		color4=(ImageView) view.findViewById(R.id.btn_color4);
		color5=(ImageView) view.findViewById(R.id.btn_color5);
		color6=(ImageView) view.findViewById(R.id.btn_color6);
		color7=(ImageView) view.findViewById(R.id.btn_color7);
		color8=(ImageView) view.findViewById(R.id.btn_color8);
		 
		// Arguments must be set and must hold REDIMAGE and IMAGECOLOR strings: a missing string
		// comes back null and the split below would throw. A missing POSITION or IMAGE int reads
		// as 0.
		pos=getArguments().getInt("POSITION");
		image=getArguments().getInt("IMAGE");
		images=getArguments().getString("REDIMAGE");

		bikename=getArguments().getString("IMAGETEXT");
		
		imagescolor=getArguments().getString("IMAGECOLOR");
		
		// "~"-separated lists: detail image resource ids and matching color swatch resource ids
		String[] splited = images.split("~");
		// The colour list needs at least as many entries as the image list, and each colour entry
		// must parse as an int, or the branch below throws.
		String[] splited1 = imagescolor.split("~");
		
		Log.d("TAG","splited="+splited.length);
		Log.d("TAG","splited="+splited1.length);
		
		details=(TextView) view.findViewById(R.id.detail);
		dbAdapter = new DBAdapter(getActivity());

		// Both reads happen between open and close, and the results stay in fields for later tab
		// switches.
		dbAdapter.open();
		bike_details = dbAdapter.getTechnicalDetails(pos);
		bike_features = dbAdapter.getFeaturesDetails(pos);
		dbAdapter.close();
		Log.d("TAG","Technical="+bike_details);
		Log.d("TAG","Features ="+bike_features);
		// Technical text is shown first, the same as a tap on the technical tab would show.
		details.setText(bike_details);
		detailimage=(ImageView) view.findViewById(R.id.detailimage);
		detailimage.setBackgroundResource(image);
				
		// One branch per list size from 2 to 8, each filling the first n swatches and Color
		// fields. Any other size, such as one entry or nine, matches nothing: Color1..Color8 stay
		// null and no swatch gets a picture or a listener. E.g. images "111~222~333" with
		// imagescolor "444~555~666" gives length 3: swatches 1 to 3 show 444, 555 and 666, and
		// Color1 to Color3 hold "111", "222" and "333".
		if(splited.length==2){
			 Color1=splited[0];
			 Color2=splited[1];
			 colorImage1=Integer.parseInt(splited1[0]);
			 colorImage2=Integer.parseInt(splited1[1]);
			 
			 color1.setImageResource(colorImage1);
			 color2.setImageResource(colorImage2);
			 
		}else if(splited.length==3){
			
			 Color1=splited[0];
			 Color2=splited[1];
			 Color3=splited[2];
			 
			 colorImage1=Integer.parseInt(splited1[0]);
			 colorImage2=Integer.parseInt(splited1[1]);
			 colorImage3=Integer.parseInt(splited1[2]);
			 
			 color1.setImageResource(colorImage1);
			 color2.setImageResource(colorImage2);
			 color3.setImageResource(colorImage3);
			
		}else if(splited.length==4){
			
			 Color1=splited[0];
			 Color2=splited[1];
			 Color3=splited[2];
			 Color4=splited[3];
			 
			 colorImage1=Integer.parseInt(splited1[0]);
			 colorImage2=Integer.parseInt(splited1[1]);
			 colorImage3=Integer.parseInt(splited1[2]);
			 colorImage4=Integer.parseInt(splited1[3]);
			 
			 color1.setImageResource(colorImage1);
			 color2.setImageResource(colorImage2);
			 color3.setImageResource(colorImage3);	
			 color4.setImageResource(colorImage4);
			
		}else if(splited.length==5){
			
			 Color1=splited[0];
			 Color2=splited[1];
			 Color3=splited[2];
			 Color4=splited[3];
			 Color5=splited[4];
			 
			 colorImage1=Integer.parseInt(splited1[0]);
			 colorImage2=Integer.parseInt(splited1[1]);
			 colorImage3=Integer.parseInt(splited1[2]);
			 colorImage4=Integer.parseInt(splited1[3]);
			 colorImage5=Integer.parseInt(splited1[4]);
			 
			 color1.setImageResource(colorImage1);
			 color2.setImageResource(colorImage2);
			 color3.setImageResource(colorImage3);	
			 color4.setImageResource(colorImage4);
			 color5.setImageResource(colorImage5);
					
		}else if(splited.length==6){
			 Color1=splited[0];
			 Color2=splited[1];
			 Color3=splited[2];
			 Color4=splited[3];
			 Color5=splited[4];
			 Color6=splited[5];
			 
			 colorImage1=Integer.parseInt(splited1[0]);
			 colorImage2=Integer.parseInt(splited1[1]);
			 colorImage3=Integer.parseInt(splited1[2]);
			 colorImage4=Integer.parseInt(splited1[3]);
			 colorImage5=Integer.parseInt(splited1[4]);
			 colorImage6=Integer.parseInt(splited1[5]);
			
			 color1.setImageResource(colorImage1);
			 color2.setImageResource(colorImage2);
			 color3.setImageResource(colorImage3);	
			 color4.setImageResource(colorImage4);
			 color5.setImageResource(colorImage5);
			 color6.setImageResource(colorImage6);
		}else if(splited.length==7){
	
			 Color1=splited[0];
			 Color2=splited[1];
			 Color3=splited[2];
			 Color4=splited[3];
			 Color5=splited[4];
			 Color6=splited[5];
			 Color7=splited[6];
			 
			
			 colorImage1=Integer.parseInt(splited1[0]);
			 colorImage2=Integer.parseInt(splited1[1]);
			 colorImage3=Integer.parseInt(splited1[2]);
			 colorImage4=Integer.parseInt(splited1[3]);
			 colorImage5=Integer.parseInt(splited1[4]);
			 colorImage6=Integer.parseInt(splited1[5]);
			 colorImage7=Integer.parseInt(splited1[6]);
			
			 color1.setImageResource(colorImage1);
			 color2.setImageResource(colorImage2);
			 color3.setImageResource(colorImage3);	
			 color4.setImageResource(colorImage4);
			 color5.setImageResource(colorImage5);
			 color6.setImageResource(colorImage6);
			 color7.setImageResource(colorImage7);
			
		}else if(splited.length==8){
			 Color1=splited[0];
			 Color2=splited[1];
			 Color3=splited[2];
			 Color4=splited[3];
			 Color5=splited[4];
			 Color6=splited[5];
			 Color7=splited[6];
			 Color8=splited[7];
		
			 colorImage1=Integer.parseInt(splited1[0]);
			 colorImage2=Integer.parseInt(splited1[1]);
			 colorImage3=Integer.parseInt(splited1[2]);
			 colorImage4=Integer.parseInt(splited1[3]);
			 colorImage5=Integer.parseInt(splited1[4]);
			 colorImage6=Integer.parseInt(splited1[5]);
			 colorImage7=Integer.parseInt(splited1[6]);
			 colorImage8=Integer.parseInt(splited1[7]);
			
			 color1.setImageResource(colorImage1);
			 color2.setImageResource(colorImage2);
			 color3.setImageResource(colorImage3);	
			 color4.setImageResource(colorImage4);
			 color5.setImageResource(colorImage5);
			 color6.setImageResource(colorImage6);
			 color7.setImageResource(colorImage7);
			 color8.setImageResource(colorImage8);
			 
		}
		
	
		// Only swatches with an entry get the listener; the others have no picture to switch to.
		if(Color1!=null) color1.setOnClickListener(this);
		if(Color2!=null) color2.setOnClickListener(this);
		if(Color3!=null) color3.setOnClickListener(this);
		if(Color4!=null) color4.setOnClickListener(this);
		if(Color5!=null) color5.setOnClickListener(this);
		if(Color6!=null) color6.setOnClickListener(this);
		if(Color7!=null) color7.setOnClickListener(this);
		if(Color8!=null) color8.setOnClickListener(this);
		technical.setOnClickListener(this);
		features.setOnClickListener(this);

	}


	@Override
	public void onClick(View view) {
		
		// Only swatches whose Color field is non-null have this listener, so the swatch cases
		// never parse null; in the example above, tapping swatch 2 sets background 222.
		switch(view.getId())
		{
		case R.id.btn_color1:
			
			// Each image list entry must parse as an int, or this click throws.
			detailImage1=Integer.parseInt(Color1);
			detailimage.setBackgroundResource(detailImage1);
			
			break;
			
		case R.id.btn_color2:
			detailImage2=Integer.parseInt(Color2);
			detailimage.setBackgroundResource(detailImage2);

			break;
			
		case R.id.btn_color3:
			detailImage3=Integer.parseInt(Color3);
			detailimage.setBackgroundResource(detailImage3);

			break;
			
		case R.id.btn_color4:
			detailImage4=Integer.parseInt(Color4);
			detailimage.setBackgroundResource(detailImage4);

			break;
			
		case R.id.btn_color5:
			detailImage5=Integer.parseInt(Color5);
			detailimage.setBackgroundResource(detailImage5);

			break;
			
		case R.id.btn_color6:
			detailImage6=Integer.parseInt(Color6);
			detailimage.setBackgroundResource(detailImage6);

			break;
			
		case R.id.btn_color7:
			detailImage7=Integer.parseInt(Color7);
			detailimage.setBackgroundResource(detailImage7);

			break;
			
		case R.id.btn_color8:
			detailImage8=Integer.parseInt(Color8);
			detailimage.setBackgroundResource(detailImage8);

			break;
			
		// The two tab cases swap the shown text and the colours: the chosen tab turns silver and
		// the other red.
		case R.id.btn_technical:
			Log.d("TAG","technical click");
			details.setText(bike_details);
			technical.setBackgroundColor(getResources().getColor(R.color.silver));
			features.setBackgroundColor(getResources().getColor(R.color.red));
			break;
		case R.id.btn_features:
			Log.d("TAG","featurea click");
			details.setText(bike_features);
			technical.setBackgroundColor(getResources().getColor(R.color.red));
			features.setBackgroundColor(getResources().getColor(R.color.silver));
			break;
		
		
		}
		
	}
	
	/**
	 * Wraps the whole string in one foreground colour span of rgb(53, 101, 232), with flags 0.
	 */
	private SpannableString lightBlueColor(String string)
	{
		SpannableString redSpannable = new SpannableString(string);
		redSpannable.setSpan(new ForegroundColorSpan(Color.rgb(53, 101, 232)), 0,string.length(), 0);
		return redSpannable;
	}
	

}
