/*
 * Shows the instruction_activity layout and pairs onPause with onResume around an optional
 * Handler, so a delayed Runnable is only pending while the screen is in the foreground.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.Button;

import com.melsanix.anastravels.R;

import java.util.Timer;

public class InstructionfragmentsActivity extends Activity{
    Timer t;
   Button skip;
	ViewPager mypager,mypager1,mypager2;
	Handler handler;
	Runnable runnable;
	int position;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instruction_activity);
		init();
	}

	private void init() {
		int image[]={R.drawable.finger1,};
    }
	
	@Override
    public void onPause() {
        super.onPause();
        if(handler!=null)
        {
        	Log.d("TAG","removecallback"+handler);
         handler.removeCallbacks(runnable);
        }
    }
    
    /**
     * Reposts runnable with a 3000 ms delay each time the activity resumes, balancing the removal
     * in onPause; nothing is posted while handler is null.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("TAG","Post"+handler);
        if(handler!=null)
        {
         handler.postDelayed(runnable, 3000);
        }
        
    }
}
