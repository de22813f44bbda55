/*
 * Builds the home screen as a support Fragment: a grid of eight square tile buttons, a share icon
 * and a WebView that plays a local HTML marquee. onCreateView inflates the layout and hands it to
 * init, which binds the views, makes the tiles clickable, sizes them from the screen and sets up
 * the WebView. Every tap arrives in onClick, which branches on the view id: one tile swaps in a
 * product fragment, one opens a call menu, the share icon opens a share chooser and the remaining
 * six tiles start activities. Tile clickability is shared state, switched off by disableTiles and
 * back on by enableTiles.
 */
package com.melsanix.anastravels.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsanix.anastravels.R;
import com.melsanix.anastravels.db.DBAdapter;
import com.melsanix.anastravels.utils.CommanUtils;

import java.util.Timer;

public class HomeFragmentActivity extends Fragment implements View.OnClickListener
{ ImageView abutton;
Button pbutton,sbutton,glbutton,gbutton,cbutton
,lbutton,appbutton,saftybtn;
Context context;
TextView logo;
Animation animleft,animright;
DBAdapter dbAdapter;
ImageView share;
ViewPager pager ;
Typeface font;
WebView webView;
Timer t;	
Handler handler;
Dialog dialog;
int position;
Display display;
ImageSwitcher imageSwitcher;
LinearLayout linearLayout;
ViewPager pager1;
ImageView imganimation;
Runnable runnable;
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
	CommanUtils.freeMemory();
	// Inflating with a null root means the layout root's own layout_ attributes are not resolved
	// against container; the fragment manager attaches the returned view itself.
	View view=inflater.inflate(R.layout.home_fragment_activity, null,false);
	init(view);
	return view;
}
@Override
public void onDestroyView()
{
	super.onDestroyView();
}


private void init(View view) 
{   //set view id 
	CommanUtils.freeMemory();
	pbutton = (Button) view.findViewById(R.id.Product);
	sbutton = (Button) view.findViewById(R.id.Services);
	glbutton = (Button) view.findViewById(R.id.goodlife);
	gbutton = (Button) view.findViewById(R.id.GeniunParts);
	cbutton = (Button) view.findViewById(R.id.ClickToCall);
	lbutton = (Button) view.findViewById(R.id.LocateUs);
	appbutton = (Button) view.findViewById(R.id.fiveyearwarranty);
	saftybtn=(Button)view.findViewById(R.id.saftybutton);
	share=(ImageView)view.findViewById(R.id.share);
	webView=(WebView)view.findViewById(R.id.webView1);

	// Must run after the lookups above, because it reads those fields. It undoes disableTiles on
	// the freshly bound views.
	enableTiles();
	//adding listener to view
	pbutton.setOnClickListener(this);
	sbutton.setOnClickListener(this);
	glbutton.setOnClickListener(this);
	gbutton.setOnClickListener(this);
	cbutton.setOnClickListener(this);
	lbutton.setOnClickListener(this);
	appbutton.setOnClickListener(this);
	saftybtn.setOnClickListener(this);
	share.setOnClickListener(this);
	
	 Display display = getActivity().getWindowManager().getDefaultDisplay();  
	 // Tile side is the screen width divided by 4.2 and truncated: a 1080-pixel-wide screen gives
	 // 257.14, so every tile becomes 257 x 257 pixels.
	 int wids=(int) (display.getWidth()/4.2f);
	 // Integer division runs before the multiply, so the result is 17 times the whole hundreds of
	 // the height: 1920 gives 19 * 17 = 323, and 1999 gives the same.
	 int heis=(display.getHeight()/100)*17;

	    webView.loadUrl("file:///android_asset/marquee.html");
	    // setInitialScale takes a percentage, so the marquee page starts at heis percent, e.g. 323
	    // percent on a 1920-pixel-tall screen; taller screens zoom it further.
	    webView.setInitialScale(heis);
	    
	    WebSettings webSettings = webView.getSettings();  
	    webSettings.setJavaScriptEnabled(true);  
	    webView.setVerticalScrollBarEnabled(false);
	    webView.setVerticalScrollBarEnabled(false);
	    webView.setHorizontalScrollBarEnabled(false);
	    
	
	// LinearLayout.LayoutParams assumes each tile sits directly in a LinearLayout; both sides use
	// wids so tiles are square and four fit across a row with space left over.
	pbutton.setLayoutParams(new LinearLayout.LayoutParams(wids, wids));
	sbutton.setLayoutParams(new LinearLayout.LayoutParams(wids, wids));
	glbutton.setLayoutParams(new LinearLayout.LayoutParams(wids, wids));
	gbutton.setLayoutParams(new LinearLayout.LayoutParams(wids, wids));
	cbutton.setLayoutParams(new LinearLayout.LayoutParams(wids, wids));
	lbutton.setLayoutParams(new LinearLayout.LayoutParams(wids, wids));
	appbutton.setLayoutParams(new LinearLayout.LayoutParams(wids, wids));
	saftybtn.setLayoutParams(new LinearLayout.LayoutParams(wids, wids));
	}

	
@Override
public void onPause() {
	super.onPause();
	// Only acts once handler has been set; it then cancels the pending runnable and frees memory,
	// otherwise pausing does nothing beyond the super call.
	if(handler!=null)
	{
		Log.d("TAG","removecallback"+handler);
	 handler.removeCallbacks(runnable);
	 CommanUtils.freeMemory();
	}
}
private Object getWindowManager()
{
 return null;
 
}
@Override
	public void onClick(View v) 
	{
		// The branch is chosen by the clicked view's id; an id not listed matches no case and the
		// tap does nothing.
		switch(v.getId()){
			case R.id.share:
				// Builds a plain-text ACTION_SEND with a subject and a recommendation carrying the
				// store link, and wraps it in a chooser so the user picks the app; an exception
				// while starting it is dropped and the tap has no effect.
				try {
					
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("text/plain");
					i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
					String sAux = "\nLet me recommend you this application\n\n";
					sAux = sAux + "http://www.play.google.com/store/apps/details?id=com.melsanix.anastravels";
					i.putExtra(Intent.EXTRA_TEXT, sAux);
					startActivity(Intent.createChooser(i, "choose one"));
					} 
				catch(Exception e) {
					}
				break;
			case R.id.Product:
				// Tiles lose clickability before the swap so further taps cannot start more
				// transactions; init's call to enableTiles restores them when this fragment's view
				// is built again, e.g. after Back pops this transaction.
				disableTiles();
				// creating object of fragment class
				Fragment f=new ProductFragmentActivity();
				//get Fragment Transaction Object
				FragmentTransaction ft=getFragmentManager().beginTransaction();
				//replace current fragment with their corresponding fragment
				ft.setCustomAnimations(R.anim.push_left_in,
	                    0);
				// push_left_in animates the incoming fragment and 0 gives the outgoing view no
				// animation; adding to the back stack makes Back restore this fragment.
				ft.replace(R.id.fragment_place1, f);
				ft.addToBackStack(null);
				//commit all transaction
				ft.commit();
				break;
				
			case R.id.Services:
				
				// Each label's position is the item index the listener below tests, so reordering
				// these labels changes which number is dialled.
				final CharSequence[] items = {"Customer care", "Help", "Sales"};

			    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			  
			    builder.setTitle("Call Us");
			    builder.setItems(items, new DialogInterface.OnClickListener() {
			        @Override
			        public void onClick(DialogInterface dialog, int item) 
			        {		       
			            // ACTION_DIAL only opens the dialer with the number filled in; no call is
			            // placed and no call permission is needed.
			            if (item == 0)
			            {
			            	Intent callIntent = new Intent(Intent.ACTION_DIAL);
			      		  callIntent.setData(Uri.parse("tel:5550100100"));
			      		  getActivity().startActivity(callIntent);
			            }
			            else if (item == 1)
			            {
			            	Intent callIntent = new Intent(Intent.ACTION_DIAL);
			      		  callIntent.setData(Uri.parse("tel:5550100101"));
			      		  startActivity(callIntent);
			            }
			            else if (item == 2)
			            {
			            	Intent callIntent = new Intent(Intent.ACTION_DIAL);
			      		  callIntent.setData(Uri.parse("tel:5550100100"));
			      		  startActivity(callIntent);
			            }
			        }
			    });

			    AlertDialog alert = builder.create();   
			    alert.show();
				break;
				
			case R.id.goodlife:
				// The tile ids do not name the screens they open: goodlife opens the enquiry form,
				// GeniunParts news, saftybutton tickets, fiveyearwarranty the about screen and
				// ClickToCall the rating screen.
				Intent i = new Intent(getActivity(), EnquiryFormActivity.class);
				startActivity(i);
				break;
			case R.id.GeniunParts:
				Intent news = new Intent(getActivity(), NewsActivity.class);
				startActivity(news);
				break;
			case R.id.saftybutton:
				Intent openTicket = new Intent(getActivity(), TicketActivity.class);
				startActivity(openTicket);
			break;
			case R.id.LocateUs:
				Intent locate = new Intent(getActivity(), Location_Activity.class);
				startActivity(locate);
				break;
			case R.id.fiveyearwarranty:
				Intent about = new Intent(getActivity(), AboutUs.class);
				startActivity(about);
				break;
			case R.id.ClickToCall:
				Intent rate = new Intent(getActivity(), RateActivity.class);
				startActivity(rate);
				break;
		}
	}
	/**
	 * Only clickability changes here; visibility is left as it is.
	 */
	public void enableTiles() {
		pbutton.setClickable(true);
		sbutton.setClickable(true);
		glbutton.setClickable(true);
		gbutton.setClickable(true);
		cbutton.setClickable(true);
		lbutton.setClickable(true);
		appbutton.setClickable(true);
		saftybtn.setClickable(true);
		share.setClickable(true);
	}
	/**
	 * Counterpart of enableTiles, called before the Product fragment swap; it also changes only
	 * clickability, so the tiles stay visible but ignore taps.
	 */
	public void disableTiles()
	{
		Log.d("TAG","get Invisible Call");
		pbutton.setClickable(false);
		sbutton.setClickable(false);
		glbutton.setClickable(false);
		gbutton.setClickable(false);
		cbutton.setClickable(false);
		lbutton.setClickable(false);
		appbutton.setClickable(false);
		saftybtn.setClickable(false);
		share.setClickable(false);
	
	
	}}
