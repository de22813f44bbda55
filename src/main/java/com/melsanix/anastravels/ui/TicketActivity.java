/*
 * Lists services built from the service_names array and the pictures icons, and starts the
 * activity in screens at the tapped row's position. The three are matched by index only. A row's
 * name, icon and target agree only while service_names, pictures and screens keep the same order.
 * MainActivityTest checks this by opening each row and comparing the screen's text with the row's
 * name.
 */
package com.melsanix.anastravels.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melsanix.anastravels.R;
import com.melsanix.anastravels.helper.MerchandiseAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the services, in the order of the service_names array; a tap opens that service's screen.
 */
public class TicketActivity extends Activity implements AdapterView.OnItemClickListener
{
	/**
	 * There are eleven targets, one per row; a row at position 11 or higher would have no entry
	 * here.
	 */
	Class<?> screens[]={BusTickets.class,CarBooking.class,CashCards.class,CertificateAttestation.class,
			DubaiVisa.class,Endorsement.class,FlightTickets.class,ForeignExchange.class,
			HolidayPackages.class,Immigration.class,InternationalFund.class};
	int pictures[]={R.drawable.bus_tickets,R.drawable.car_booking,R.drawable.cash_cards,
			R.drawable.certificate_attestation,R.drawable.dubai_visa,R.drawable.endorsement,
			R.drawable.flight_tickets,R.drawable.foreign_exchange,R.drawable.holiday_packages,
			R.drawable.immigration,R.drawable.international_fund};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ticket_activity);
		ArrayList<String> names = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.service_names)));
		// The adapter takes a list of Integer, so the int ids are boxed one by one.
		ArrayList<Integer> images = new ArrayList<Integer>();
		for (int picture : pictures) {
			images.add(picture);
		}
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new MerchandiseAdapter(this, R.layout.merchandise_listrow_activity, names, images));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Each tap starts a new activity on top of this one without finishing it, so Back from a
		// service screen returns here.
		startActivity(new Intent(this, screens[position]));
	}
}
