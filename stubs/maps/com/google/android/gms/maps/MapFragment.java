/* Stand-in for Google Maps, which is not served here: it draws no map. */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Its view shows as text the markers and the camera that the code set on its map. */
public class MapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getActivity());
        map = new GoogleMap(text);
        return text;
    }

    public final GoogleMap getMap() {
        return map;
    }
}
