/*
 * Fills list rows with a drawable image and a bike name, both taken from two parallel lists at the
 * same position. Each getView() call decodes the drawable, scales it to the full screen width by
 * two thirds of that width, and reuses cached child views through the row's tag.
 */
package com.melsanix.anastravels.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsanix.anastravels.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends ArrayAdapter<Integer> {
    FragmentActivity context;
    ArrayList<Integer> pimagelist;
    ArrayList<String> bikenamelist;
    static final String TAG = "ProductAdapter";

    private class ViewHolder {
        ImageView imageView1;
        TextView bike;
    }

    Display display;

    /**
     * objects must be an ArrayList of drawable resource ids for the cast to succeed, and bikename
     * must be at least as long as it.
     */
    public ProductAdapter(FragmentActivity context, int resource, List<Integer> objects, ArrayList<String> bikename) {
        super(context, resource, objects);
        pimagelist = (ArrayList<Integer>) objects;
        bikenamelist = bikename;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.product_listrow_fragment, null);
            holder.imageView1 = (ImageView) convertView.findViewById(R.id.pimage);
            holder.bike = (TextView) convertView.findViewById(R.id.txt_bikename);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int Screen_height = display.getWidth() / 3;
        int height = Screen_height * 2;

        // Decoding happens on every bind, recycled rows included; on a 720-pixel-wide display the
        // bitmap is stretched to 720 by 480, with filtering on because the last argument is true.
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), pimagelist.get(position));
        Bitmap resized = Bitmap.createScaledBitmap(b, width, height, true);
        holder.imageView1.setImageBitmap(resized);
        holder.bike.setText(bikenamelist.get(position));

        return convertView;
    }
}
