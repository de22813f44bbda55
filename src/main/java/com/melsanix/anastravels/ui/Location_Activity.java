/*
 * Full-screen activity form of the locate-us map: onCreate sets the locateus_fragment_activity
 * layout, registers for network location updates and, when online, shows a fixed marker with an
 * animated camera. initilizeMap draws nothing unless a last known network location exists, though
 * that location only gates the drawing. onLocationChanged only logs, and onDestroy removes the
 * listener registered in onCreate.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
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

public class Location_Activity extends Activity implements  LocationListener

{
		// Google Map
        private GoogleMap googleMap;
        static LatLng latLng;
        NetworkUtils network;
        Location location;
        ImageView navigate;
        protected  LocationManager locationManager;
	    protected LocationListener locationListener;
	    @Override
		protected void onCreate(Bundle savedInstanceState) 
	    {
	    	super.onCreate(savedInstanceState);
        	setContentView(R.layout.locateus_fragment_activity);
		     Log.d("TAG","init call");
		    
			 locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		     // Registration happens whether or not the device is online; zero minimum time and
		     // distance request every network-provider update.
		     locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
		    try {
		        	   // If the connectivity check or map setup throws, the stack trace is printed
		        	   // and the activity stays open with whatever was already drawn.
		        	   if(NetworkUtils.isConnectedToInternet(this))
		        	   {
		        		   initilizeMap();
		        	      Log.d("TAG", "Net is connected");
		        	   }
		        	   else
		        	   {
		        		   Log.d("TAG", "Net is NOT connected");
		        		   Toast.makeText(this, "Please Connect Internet to get Map " , Toast.LENGTH_LONG).show();
		        	   }
		        } 
		          catch (Exception e) 
		        {
		        	 e.printStackTrace();
		        }
		    }
        
        private void initilizeMap() 
        {

        	     Log.d("TAG","Initialize Map");
        	
        	     double lat =17.98752;
        	     double longt =79.547683;
        	     // Returns null when the network provider has no cached fix, and then the map gets
        	     // no marker and no camera move.
        	     location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      	     	 
        		   if (location != null)
        		   {
      			 Log.d("TAG","Initialize Map Lat="+location.getLatitude());
      			 Log.d("TAG","Initialize Map Long="+location.getLongitude());
      	
                     // Looked up by id in the content view set in onCreate, so initilizeMap must
                     // run after setContentView.
                     MapFragment fm = (MapFragment)getFragmentManager().
                     findFragmentById(R.id.map_fragment);
                     googleMap=fm.getMap();
                     googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
         
                    // Enabling MyLocation Layer of Google Map
                    googleMap.setMyLocationEnabled(true);
                    MarkerOptions marker = new MarkerOptions().position(new LatLng(lat, longt)).title("Example Travels,Main Street,Sample Town");
                    googleMap.addMarker(marker);
                    // Marker and camera both use the fixed lat and longt above, at zoom 14.
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, longt)).zoom(14).build();
                   googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        		   }
               }
        
	 
	
	    @Override
	    public void onLocationChanged(Location location) 
	    {
	        Log.d("TAG","on location Changed Location lat="+location.getLatitude());
	        Log.d("TAG","on location Changed Location="+location.getLongitude());
	    }
	 
	    /**
	     * Stops the updates that onCreate asked for.
	     */
	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // Has no null check, so it relies on onCreate having assigned locationManager.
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
	}
