/*
 * Drives MainActivity under Robolectric and checks what each home tile starts. A fresh activity is
 * built per test, tiles are clicked by view id, and the resulting intents, dialogs, toasts and
 * fragments are inspected. tap clicks and drains the main looper before reading the next started
 * intent. open also confirms the target is registered and builds it from that intent, and text
 * reads a screen's first content view. The first start always queues the instructions intent, so
 * tests that read started intents discard it first.
 */
package com.melsanix.anastravels.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melsanix.anastravels.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** The start and the jobs reached from the home screen's tiles. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;

	@Before
	public void start() {
		// setup() takes the activity through create, start, resume and visible, so onCreate's
		// database fill, instructions launch and home fragment are all done.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	Intent tap(int id) {
		// performClick runs the listener at once, but fragment transactions and other posted work
		// run only once the main looper is idled.
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity removes the intent it returns, and gives null when nothing was
		// started.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertRecommends(Intent chooser) {
		// The share action is wrapped in a chooser, so the SEND intent is read from the chooser's
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));
	}

	@Test
	public void firstStartShowsHomeFillsDatabaseAndInstructionsOnce() {
		assertEquals("Products", ((Button) activity.findViewById(R.id.Product)).getText());
		assertEquals("Rates", ((Button) activity.findViewById(R.id.ClickToCall)).getText());
		// The home fragment loads a bundled asset page into its WebView.
		assertEquals("file:///android_asset/marquee.html",
				shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
		// The instructions intent was queued during setup; a non-null resolveActivity shows the
		// screen is declared in the manifest.
		Intent instructions = shadowOf(activity).getNextStartedActivity();
		assertEquals(InstructionfragmentsActivity.class.getName(), instructions.getComponent().getClassName());
		assertNotNull(activity.getPackageManager().resolveActivity(instructions, 0));

		// A second start in the same test finds the instruction flag already cleared, so it starts
		// nothing.
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void shareOffersTheRecommendation() {
		// Discards the queued instructions intent so that tap returns the share chooser.
		shadowOf(activity).getNextStartedActivity();
		assertRecommends(tap(R.id.share));
	}

	@Test
	public void productOpensDetailsThatSwitchTextAndPicture() {
		tap(R.id.Product);
		ListView list = (ListView) activity.findViewById(R.id.list);
		// Two rows, one per entry of ProductFragmentActivity's pictures.
		assertEquals(2, list.getAdapter().getCount());
		// Clicks row 1, the hills product, passing 1 as both position and id.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		// Runs the replace transaction so that the details fragment's views exist.
		shadowOf(Looper.getMainLooper()).idle();

		TextView detail = (TextView) activity.findViewById(R.id.detail);
		String[] features = activity.getResources().getStringArray(R.array.product_features);
		// Row 1 was inserted with product_details[1] by MainActivity, and the details screen opens
		// on that text.
		assertEquals(activity.getResources().getStringArray(R.array.product_details)[1], detail.getText().toString());
		// The features button shows features[1] and takes a silver background; the technical
		// button then turns it red.
		activity.findViewById(R.id.btn_features).performClick();
		assertEquals(features[1], detail.getText().toString());
		assertEquals(activity.getResources().getColor(R.color.silver),
				((ColorDrawable) activity.findViewById(R.id.btn_features).getBackground()).getColor());
		activity.findViewById(R.id.btn_technical).performClick();
		assertEquals(activity.getResources().getColor(R.color.red),
				((ColorDrawable) activity.findViewById(R.id.btn_features).getBackground()).getColor());

		ImageView picture = (ImageView) activity.findViewById(R.id.detailimage);
		// Starts on the IMAGE argument, the first hills picture; swatch 2 and then swatch 3 both
		// leave the second hills picture showing.
		assertEquals(R.drawable.product_hills_1, shadowOf(picture.getBackground()).getCreatedFromResId());
		activity.findViewById(R.id.btn_color2).performClick();
		assertEquals(R.drawable.product_hills_2, shadowOf(picture.getBackground()).getCreatedFromResId());
		activity.findViewById(R.id.btn_color3).performClick();
		assertEquals(R.drawable.product_hills_2, shadowOf(picture.getBackground()).getCreatedFromResId());

		// The first Back returns from the details to the product list and the second from the list
		// to home, so both transactions went on the back stack.
		activity.onBackPressed();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_place1) instanceof ProductFragmentActivity);
		activity.onBackPressed();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_place1) instanceof HomeFragmentActivity);
	}

	@Test
	public void callUsDialsEachNumber() {
		shadowOf(activity).getNextStartedActivity();
		// Numbers are in dialog item order; item 2 dials the same number as item 0.
		String[] numbers = {"tel:5550100100", "tel:5550100101", "tel:5550100100"};
		for (int item = 0; item < numbers.length; item++) {
			// The dialog is reopened for each item, and the latest one is clicked.
			tap(R.id.Services);
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
			Intent dial = shadowOf(activity).getNextStartedActivity();
			// ACTION_DIAL only fills in the dialer; no call is placed.
			assertEquals(Intent.ACTION_DIAL, dial.getAction());
			assertEquals(numbers[item], dial.getDataString());
		}
	}

	<T extends Activity> T open(int tile, Class<T> screen) {
		// Clears the queued instructions intent so that tap returns the tile's own intent. The
		// screen is then built from that same intent as the caller's type T.
		shadowOf(activity).getNextStartedActivity();
		Intent intent = tap(tile);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertNotNull("registered", activity.getPackageManager().resolveActivity(intent, 0));
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(Activity screen) {
		// The layout root set by setContentView is child 0 of android.R.id.content; a screen whose
		// root is not a TextView makes this cast throw.
		return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
	}

	@Test
	public void newsAndRatesShowTheirScreens() {
		// GeniunParts opens NewsActivity and ClickToCall opens RateActivity; each screen's text
		// must begin with its title.
		assertTrue(text(open(R.id.GeniunParts, NewsActivity.class)).startsWith("News"));
		assertTrue(text(open(R.id.ClickToCall, RateActivity.class)).startsWith("Rates"));
	}

	@Test
	public void servicesListOpensEachScreen() throws Exception {
		// saftybutton opens the services list.
		TicketActivity tickets = open(R.id.saftybutton, TicketActivity.class);
		ListView list = (ListView) tickets.findViewById(R.id.list);
		String[] names = tickets.getResources().getStringArray(R.array.service_names);
		// Eleven rows, matching TicketActivity's eleven screens.
		assertEquals(11, list.getAdapter().getCount());
		for (int row = 0; row < names.length; row++) {
			list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
			Intent intent = shadowOf(tickets).getNextStartedActivity();
			// Builds each started screen from its own intent. Its text must start with the tapped
			// row's name, which ties the order of service_names to the order of screens.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			assertTrue(names[row], text(Robolectric.buildActivity(screen, intent).setup().get()).startsWith(names[row]));
		}
	}

	@Test
	public void enquiryChecksTheFormThenDraftsTheSms() {
		EnquiryFormActivity form = open(R.id.goodlife, EnquiryFormActivity.class);
		// The cases follow the order the form checks: an empty name, an empty phone, a five-digit
		// phone, then an empty message with a ten-digit phone. Each expects the toast for the
		// first failing field.
		String[][] cases = {{"", "", "", "Please enter name"}, {"Ana", "", "", "Please enter Phone Number"},
				{"Ana", "55501", "", "Please enter valid number"}, {"Ana", "5550123456", "", "Please enter your Message"}};
		for (String[] c : cases) {
			fill(form, c[0], c[1], c[2]);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		fill(form, "Ana", "5550123456", "Two seats to Dubai");
		// A valid form opens a dialog whose first item is "Send SMS ", trailing space included.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Send SMS ", dialog.getListView().getAdapter().getItem(0).toString());
		shadowOf(dialog).clickOnItem(0);
		// The started intent is a wrapper that carries the SMS intent in EXTRA_INTENT.
		Intent sms = (Intent) shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// The SMS goes to a fixed number, not to the phone entered in the form.
		assertEquals("smsto:5550001234", sms.getDataString());
		// The body joins the three fields, one labelled line each.
		assertEquals("Name: Ana\nPhone No: 5550123456\nMessage: Two seats to Dubai", sms.getStringExtra("sms_body"));

		form.findViewById(R.id.share).performClick();
		assertRecommends(shadowOf(form).getNextStartedActivity());
		// Cancel must finish the form screen.
		form.findViewById(R.id.btnCancel).performClick();
		assertTrue(form.isFinishing());
	}

	static void fill(Activity form, String name, String phone, String message) {
		((EditText) form.findViewById(R.id.etName)).setText(name);
		((EditText) form.findViewById(R.id.etNumber)).setText(phone);
		((EditText) form.findViewById(R.id.etMessage)).setText(message);
		// All three fields are overwritten before each submit, so no case inherits the previous
		// case's text.
		form.findViewById(R.id.btnSubmit).performClick();
	}

	@Test
	public void locateUsShowsTheOfficeOnTheMap() {
		// A location at 0,0 becomes the last known one, yet the marker and camera must still show
		// the fixed office coordinates.
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
		Activity locate = open(R.id.LocateUs, Location_Activity.class);
		// The map fragment's view here is a TextView listing the markers and camera, so the map is
		// read as text.
		String map = ((TextView) locate.getFragmentManager().findFragmentById(R.id.map_fragment).getView()).getText().toString();
		assertTrue(map, map.contains("Example Travels,Main Street,Sample Town at 17.98752, 79.547683"));
		assertTrue(map, map.contains("Camera: 17.98752, 79.547683 zoom 14.0"));
	}

	@Test
	public void locateUsStopsLocationUpdatesWhenLeft() {
		ActivityController<Location_Activity> locate = Robolectric.buildActivity(Location_Activity.class).setup();
		ShadowLocationManager locations = shadowOf((LocationManager) locate.get().getSystemService(Context.LOCATION_SERVICE));
		// Setup registers exactly one location listener, and pause, stop and destroy must remove
		// it.
		assertEquals(1, locations.getLocationUpdateListeners().size());
		locate.pause().stop().destroy();
		assertTrue(locations.getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void locateUsWithoutConnectionAsksForIt() {
		// With no active network, NetworkUtils reports offline and the screen must show this toast
		// instead of the map.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		open(R.id.LocateUs, Location_Activity.class);
		assertEquals("Please Connect Internet to get Map ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutUsShowsTheAgencyAndShares() {
		AboutUs about = open(R.id.fiveyearwarranty, AboutUs.class);
		// The share button must be visible and must offer the same recommendation.
		assertTrue(about.findViewById(R.id.share).isShown());
		about.findViewById(R.id.share).performClick();
		assertRecommends(shadowOf(about).getNextStartedActivity());
	}
}
