/* Stand-in for the Apsalar analytics service: it sends nothing and logs each event. */
package com.apsalar.sdk;

import android.util.Log;

public class Apsalar {
	public static void event(String name) {
		Log.i("Apsalar", "event " + name);
	}

	public static void event(String name, String ctxName, String ctxValue) {
		Log.i("Apsalar", "event " + name + " " + ctxName + "=" + ctxValue);
	}
}
