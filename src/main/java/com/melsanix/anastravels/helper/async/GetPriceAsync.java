/*
 * Posts a bike id to a remote message-sending service off the UI thread while a non-cancelable
 * progress dialog covers the screen, then reports the outcome with a toast. The constructor shows
 * the dialog. doInBackground() checks connectivity, sends the request and copies the response
 * field of the reply's first JSON object into status. onPostExecute() dismisses the dialog and
 * picks a toast from status.
 */
package com.melsanix.anastravels.helper.async;

import android.app.Dialog;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.melsanix.anastravels.R;
import com.melsanix.anastravels.helper.ServiceHandler;
import com.melsanix.anastravels.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPriceAsync extends AsyncTask<Void,Void,Void> {
    FragmentActivity pcontext;
    int net,resp;
    String status = "";
    String Id;
    public static final String TAG = "GetPriceAsync";
    /**
     * This field is static, so every instance shares one reference; constructing another task
     * replaces the dialog that whichever task finishes next will dismiss.
     */
    public static Dialog pDialog;
    JSONArray response;

    /**
     * Builds and shows the dialog right away, so construct this on the UI thread before calling
     * execute().
     */
    public GetPriceAsync(FragmentActivity context, String Id)
    {
        pcontext = context;
        this.Id = Id;
        pDialog = new Dialog(pcontext,R.style.CustomDialogTheme);
        pDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pDialog.setContentView(R.layout.progress);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (NetworkUtils.isConnectedToInternet(pcontext)) {
            net = 1;
            List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(1);
            nameValuePair.add(new BasicNameValuePair("BikeId",Id));
            ServiceHandler sh = new ServiceHandler();
            String url = "https://www.mailservice.example/bikes/mail/service_messagesending.php";
            String jsonStr = sh.makeServiceCall(url, ServiceHandler.POST,nameValuePair);
            Log.d("TAG", "Response == " + jsonStr);
            if (jsonStr != null) {
                try {
                    resp = 1;
                    JSONArray jsonObj = new JSONArray(jsonStr);
                    // An empty array, a reply that is not a JSON array, or a missing response key
                    // throws JSONException and leaves status as the empty string.
                    JSONObject jsonObject = jsonObj.getJSONObject(0);
                    Log.d(TAG, "JSON obj=" + jsonObject);
                    if (jsonObj != null) {
                        status = jsonObject.getString("response");
                        Log.d(TAG, "status==" + status);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    resp = 0;
                }
            } else {
                resp = 0;
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
        } else {
            net = 0;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        pDialog.dismiss();
        // An empty status covers no connection, no reply and a parse failure. For example,
        // [{"response":"Success"}] gives the success toast, while any value other than Success or
        // Failed shows no toast.
        if(status.equals("")||status.equals("Failed")) {
            getToast("Mail Sending Failed");
        } else if(status.equals("Success")) {
            getToast("Mail Sent Successful");
        }
    }
    public void getToast(String message) {
        Toast.makeText(pcontext, message, Toast.LENGTH_LONG).show();
    }
}
