/*
 * Wraps the app's default shared preferences with typed getters and setters for a few fixed keys
 * plus caller-chosen string keys. Each setter commits synchronously, so the value is written out
 * before the call returns.
 */
package com.melsanix.anastravels.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferanceUtils {
    SharedPreferences preferences;

    public PreferanceUtils(Context context) {
        preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
    }

    public void setBikeDetails(String data) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("BikeDetails", data);
        editor.commit();
    }

    public String getBikeDetails() {
        // Returns null until setBikeDetails has stored a value, so callers must handle null.
        return preferences.getString("BikeDetails", null);
    }

    public void setDetailLayout(String details) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("DetailLayout", details);
        editor.commit();
    }

    public String getDetailLayout() {
        return preferences.getString("DetailLayout", null);
    }

    public void setDataInsertionStatus(boolean status) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("DATA", status);
        editor.commit();
    }

    public boolean getDataInsertionStatus() {
        // Defaults to false when nothing has been stored yet.
        return preferences.getBoolean("DATA", false);
    }

    /**
     * The key comes from the caller, so it must not collide with the fixed keys BikeDetails,
     * DetailLayout, DATA or IN used by the other methods.
     */
    public void setUserNameAndNumber(String key, String username) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, username);
        editor.commit();
    }

    public String getUserNameAndNumber(String key) {
        // A missing key yields an empty string rather than null, unlike the other string getters.
        return preferences.getString(key, "");
    }

    public void setInstrunctionStatus(boolean status) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IN", status);
        editor.commit();
    }

    public boolean getInstrunctionStatus() {
        // Defaults to true when unset, the opposite of the DATA flag's default.
        return preferences.getBoolean("IN", true);
    }

}
