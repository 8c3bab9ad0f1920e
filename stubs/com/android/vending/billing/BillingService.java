/* Stand-in for the store's in-app billing service: it takes no payment, so every purchase is unpaid. */
package com.android.vending.billing;

import android.util.Log;

public class BillingService {
	/** Returns whether the item was paid for. */
	public static boolean purchase(String itemId) {
		Log.i("billing", "purchase " + itemId);
		return false;
	}
}
