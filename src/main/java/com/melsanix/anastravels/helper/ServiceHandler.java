/*
 * Performs one blocking HTTP call per invocation and hands back the reply as text. Parameters are
 * URL-encoded in UTF-8 into name=value pairs joined by '&'. Only a POST sends that string as the
 * request body; any other method value leaves the connection at its default GET without the
 * parameters. The whole reply is buffered in memory, and every exception ends in a logged null, so
 * callers must check for null.
 */
package com.melsanix.anastravels.helper;

import android.util.Log;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Sends form-encoded parameters over HttpURLConnection, so the system proxy setting applies.
 */
public class ServiceHandler {
    /**
     * This is the only method value makeServiceCall treats specially; any other int gives a GET.
     */
    public static final int POST = 2;
    static final String TAG = "ServiceHandler";

    /**
     * Returns the response body, or null when the call fails (an error status included).
     */
    public String makeServiceCall(String url, int method, List<NameValuePair> params) {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            // With null params the form stays empty, so a POST sends a zero-length body.
            if (params != null) {
                for (NameValuePair pair : params) {
                    // The separator goes only between pairs: names a and b with values 1 and 2
                    // give "a=1&b=2".
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    // URLEncoder turns a space into '+', so "Two seats" is sent as "Two+seats". A
                    // null name or value makes encode throw, and the catch turns that into null.
                    form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(pair.getValue(), "UTF-8"));
                }
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (method == POST) {
                // setDoOutput must come before getOutputStream, and it also switches
                // HttpURLConnection from GET to POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
            }
            // For a status of 400 or more getInputStream throws, which is how an error status
            // reaches the catch and returns null.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // The body is always decoded as UTF-8, whatever charset the server declares.
            return body.toString("UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "Call failed: " + url, e);
            return null;
        } finally {
            // Runs on success and on failure alike, releasing the connection either way.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
