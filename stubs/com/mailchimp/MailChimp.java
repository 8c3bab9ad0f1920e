/* Stand-in for the MailChimp list service: each list's subscribers are kept in memory, no network. */
package com.mailchimp;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MailChimp {
	public static final Map<String, Set<String>> lists = new HashMap<String, Set<String>>();

	/** Subscribes email to the list; refuses an address without '@' as the service does. */
	public static synchronized void subscribe(String apiKey, String listId, String email) {
		if (!email.contains("@")) {
			throw new IllegalArgumentException("Invalid email address: " + email);
		}
		if (!lists.containsKey(listId)) {
			lists.put(listId, new HashSet<String>());
		}
		lists.get(listId).add(email);
		Log.i("MailChimp", "subscribed " + email + " to " + listId);
	}
}
