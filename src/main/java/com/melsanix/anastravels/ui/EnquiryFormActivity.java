/*
 * Collects a name, a phone number and a message and hands them to an SMS app. Submit checks the
 * fields in order, shows a toast for the first one that fails, and when all pass joins the three
 * values into one text and opens a one-item dialog whose only choice starts an SMS compose intent
 * to a fixed number carrying that text. The share image sends the same recommendation as the about
 * screen through the system chooser, and Cancel just closes the screen.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.melsanix.anastravels.R;

public class EnquiryFormActivity extends Activity {

	EditText etName,etPhone,etMessage;
	Button Submit,Cancel;
	ImageView share;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enquiry_form_activity);
		etName=(EditText)findViewById(R.id.etName);
		etPhone=(EditText) findViewById(R.id.etNumber);
		etMessage=(EditText)findViewById(R.id.etMessage);
		Submit=(Button)findViewById(R.id.btnSubmit);
		Cancel=(Button) findViewById(R.id.btnCancel);
		share = (ImageView) findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Same share flow as the about screen; a failure to start the chooser is caught
				// and leaves the screen unchanged.
				try 
				{ 
					Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND); 
					shareIntent.setType("text/plain"); 
					shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"My application name"); 
					String sAux = "\nLet me recommend you this application\n\n"; 
					sAux = sAux + "http://www.play.google.com/store/apps/details?id=com.melsanix.anastravels"; 
					shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, sAux); 
					startActivity(Intent.createChooser(shareIntent, "choose one")); 
				}
				catch(Exception e) 
				{ 
				}
			}
		});
		Submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Checks run name, phone present, phone length, then message; e.g. name "Sam" with
				// phone "12345" stops at the length check with the valid-number toast, and the
				// message is never looked at.
				if(!etName.getText().toString().isEmpty()){
					if(!etPhone.getText().toString().isEmpty()){
						// Counts every character of the text, so the phone passes only at exactly
						// 10 characters; any spaces or symbols typed count too.
						if(etPhone.getText().toString().length()==10){
							if(!etMessage.getText().toString().isEmpty()){

								// Declared final so the dialog listener can capture it; e.g. it
								// reads "Name: Sam\nPhone No: 0123456789\nMessage: Hi".
								final String message = "Name: "+etName.getText().toString()+"\nPhone No: "+etPhone.getText().toString() +"\nMessage: "+etMessage.getText().toString();
								// Send SMS
								final CharSequence[] items={"Send SMS " };

								AlertDialog.Builder builder = new AlertDialog.Builder(
										EnquiryFormActivity.this);
								builder.setTitle("Send Via SMS As Per Charge");

								builder.setItems(items, new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int item) {
										// Index 0 is the only entry in items, so this is the Send
										// SMS choice.
										if (item == 0) {
											Intent sendIntent = new Intent(Intent.ACTION_VIEW);
											sendIntent.setType("vnd.android-dir/mms-sms");
											// The recipient comes from the smsto URI and the text
											// from the sms_body extra; the chooser is opened with
											// an empty title.
											sendIntent.setData(Uri.parse("smsto:5550001234"));
											sendIntent.putExtra("sms_body", message);
											EnquiryFormActivity.this.startActivity(Intent.createChooser(sendIntent, ""));
										}
									}
								});

								AlertDialog alert = builder.create();
								alert.show();

							} else {
								Toast.makeText(getApplicationContext(), "Please enter your Message", Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(getApplicationContext(), "Please enter valid number", Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(getApplicationContext(), "Please enter Phone Number", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getApplicationContext(), "Please enter name", Toast.LENGTH_SHORT).show();
				}
								
			}
		});
		// Closes the screen without keeping the typed values.
		Cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				EnquiryFormActivity.this.finish();
			
			}
		});

	}

}
