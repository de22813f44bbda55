/*
 * Shows the office location on a Google map inside a support Fragment. The inflated view is held
 * in a static field and reused across instances: onCreateView detaches it from any old parent and
 * inflates again, falling back to the cached view when inflation fails. init registers for
 * network-provider location updates and, when online, initilizeMap places a fixed marker and moves
 * the camera; offline a toast is shown. onDestroy unregisters the updates.
 */
package com.melsanix.anastravels.ui;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melsanix.anastravels.R;
import com.melsanix.anastravels.utils.NetworkUtils;

public class LocateUsFragmentActivity extends Fragment implements LocationListener

{
		// Google Map
        private GoogleMap googleMap;
        static LatLng latLng;
        NetworkUtils network;
        Location location;
        ImageView navigate,share;
        /**
         * Static, so it outlives each fragment instance and is what onCreateView returns when
         * inflating again throws.
         */
        private static View view;
        
        protected  LocationManager locationManager;
	    protected LocationListener locationListener;
	    @Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) 
	 {
	    	if (share != null)
	    	share.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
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
						}}}); 
		        	 // A view can have only one parent, so the cached view is detached from the
		        	 // container it was last attached to before it is returned or replaced.
		        	 if (view != null) 
		        	 {
		                 ViewGroup parent = (ViewGroup) view.getParent();
		                 if (parent != null)
		                     parent.removeView(view);
		             }
		             try {
		            	 // On success the new view replaces the cache and init runs; on
		            	 // InflateException view keeps the old instance and init is skipped, so no
		            	 // new location request is made.
		            	 view = inflater.inflate(R.layout.locateus_fragment_activity, null,false);
		            	 init(view);
		            			      
		             } 
		             catch (InflateException e)
		             {
		                 /* map is already there, just return view as it is */
		            	 Log.d("TAG" , "MAp is alreasdy there");
		             }
			return view;
		}
		private void init(View view) {
		     Log.d("TAG","init call");
		    
			 locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
		     // Zero minimum time and distance ask for every network update; each one only reaches
		     // onLocationChanged, which logs it.
		     locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
		
		    try {
		        	   // The map is set up only when online; offline the user gets a long toast
		        	   // and the map is left as it is. An exception from this block is printed and
		        	   // not rethrown.
		        	   if(NetworkUtils.isConnectedToInternet(getActivity()))
		        	   {
		        		   initilizeMap();
		        	      Log.d("TAG", "Net is connected");
		        	   }
		        	   else
		        	   {
		        		   Log.d("TAG", "Net is NOT connected");
		        		   Toast.makeText(getActivity(), "Please Connect Internet to get Map " , Toast.LENGTH_LONG).show();
		        	   }
		        } 
		          catch (Exception e) 
		        {
		        	 e.printStackTrace();
		        }
		    }
	
        /**
         * Shows the office marker on the map when a last known network location exists.
         * */
        private void initilizeMap() 
        {
        	     Log.d("TAG","Initialize Map");
        	     // Fixed marker coordinates; the device location read below only decides whether
        	     // the map is set up, never where the marker or camera goes.
        	     double lat =17.98752;
        	     double longt =79.547683;
        	     location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      	           
        		   if (location != null)
        		   {
      			 Log.d("TAG","Initialize Map Lat="+location.getLatitude());
      			 Log.d("TAG","Initialize Map Long="+location.getLongitude());

                     // The map is looked up in the activity's framework fragment manager, not the
                     // support one this fragment belongs to, by its id in the inflated layout.
                     MapFragment fm = (MapFragment)getActivity().getFragmentManager().
                     findFragmentById(R.id.map_fragment);
                     googleMap=fm.getMap();
                     googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
         
                    // Enabling MyLocation Layer of Google Map
                    googleMap.setMyLocationEnabled(true);
        
                   MarkerOptions marker = new MarkerOptions().position(new LatLng(lat, longt)).title("Example Travels,Main Street,Sample Town");

                    // adding marker
                    googleMap.addMarker(marker);

                   // The camera is centred on the same fixed point as the marker at zoom 14, and
                   // animateCamera moves there smoothly rather than jumping.
                   CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, longt)).zoom(14).build();
                   googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        		   }
        }
		
		
	    @Override
	    public void onLocationChanged(Location location) 
	    {
	        // Only logs each update; the map is not moved by it.
	        Log.d("TAG","on location Changed Location lat="+location.getLatitude());
	        Log.d("TAG","on location Changed Location="+location.getLongitude());
	    }
	 
	    /**
	     * Stops the updates that init asked for; init is skipped when the cached view is reused.
	     */
	    @Override
	    public void onDestroy() {
	        super.onDestroy();
	        if (locationManager != null)
	        	locationManager.removeUpdates(this);
	    }

	    @Override
	    public void onProviderDisabled(String provider) {
	    }
	 
	    @Override
	    public void onProviderEnabled(String provider) {
	    }
	 
	    @Override
	    public void onStatusChanged(String provider, int status, Bundle extras) {
	    }

	    private LayoutInflater getMenuInflater() {
	        return null;
	    }
	}
