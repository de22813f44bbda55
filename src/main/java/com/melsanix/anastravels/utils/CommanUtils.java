/*
 * Logs a debug line, then asks the runtime to run pending finalizers and collect garbage.
 */
package com.melsanix.anastravels.utils;

import android.util.Log;

public class CommanUtils {

    public static void freeMemory() {
        Log.d("TAG", "Call Free Memory");
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

    }
}
