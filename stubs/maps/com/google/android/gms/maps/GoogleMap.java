/* Stand-in for Google Maps, which is not served here: it draws no map. */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private final TextView text;
    private final StringBuilder markers = new StringBuilder();
    private String camera = "";

    GoogleMap(TextView text) {
        this.text = text;
    }

    /**
     * Both setters do nothing here, unlike Google Maps, which applies the map type and the
     * location layer.
     */
    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void addMarker(MarkerOptions options) {
        markers.append("Marker: ").append(options.getTitle()).append(" at ").append(options.getPosition()).append('\n');
        show();
    }

    public void animateCamera(CameraUpdate update) {
        camera = "Camera: " + update.position.target + " zoom " + update.position.zoom;
        show();
    }

    private void show() {
        text.setText(markers + camera);
    }
}
