/*
 * Binds a list of strings and a parallel list of drawable resource ids to list rows, one text and
 * one background image per row. getView() reuses a recycled row's cached views through its tag,
 * sizes the image to two thirds of the screen width, and fills both views by position.
 */
package com.melsanix.anastravels.helper;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsanix.anastravels.R;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseAdapter extends ArrayAdapter<String>{
    Context context;
    ArrayList<String> mitemlist;
    ArrayList<Integer> mimagelist;
    private class ViewHolder {
        ImageView imageView1;
        TextView textView1;
    }

    Display display;
    /**
     * listobject must actually be an ArrayList, or the cast throws ClassCastException; listimage
     * needs at least as many entries as listobject, since each row reads both lists at the same
     * index.
     */
    public MerchandiseAdapter(Context context, int resource, List<String> listobject, ArrayList<Integer> listimage)
    {
        super(context,resource,listobject);
        this.context = context;
        mitemlist = (ArrayList<String>) listobject;
        mimagelist = listimage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.merchandise_listrow_activity, null);

            holder.imageView1 = (ImageView) convertView.findViewById(R.id.merchandiesImage);
            holder.textView1 = (TextView) convertView.findViewById(R.id.merchandiseText);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        // Height comes from the display width: a 1080-pixel-wide screen gives 1080 / 3 = 360 and
        // then 720, and integer division makes a 1000-pixel width give 333 and 666.
        int Screen_height = display.getWidth() / 3;
        int height = Screen_height * 2;

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
        holder.imageView1.setLayoutParams(lp);
        holder.textView1.setText(mitemlist.get(position));

        holder.imageView1.setBackgroundResource(mimagelist.get(position));
        return convertView;
    }
}
