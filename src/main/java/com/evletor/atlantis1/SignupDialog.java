/*
 * Reads an e-mail address and subscribes it to the configured list. Subscribe shows a progress
 * dialog and runs the subscription on an AsyncTask worker. The result comes back on the UI thread,
 * which closes the sign-up dialog on success, or logs the error and leaves it open for another
 * try. Cancel just closes it.
 */
package com.evletor.atlantis1;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.draleto.atlantisHDFree.R;
import com.mailchimp.MailChimp;

/**
 * Newsletter sign-up; the list service is asked off the UI thread.
 */
public class SignupDialog extends Dialog {
	public SignupDialog(final Context context) {
		super(context);
		setContentView(R.layout.dialog);
		setTitle(R.string.mc_dialog_title);
		findViewById(R.id.CancelButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
		findViewById(R.id.SubscribeButton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final ProgressDialog progress = ProgressDialog.show(context,
						context.getString(R.string.mc_dialog_uploading_title),
						context.getString(R.string.mc_dialog_uploading_desc));
				new AsyncTask<String, Void, String>() {
					// The typed address is read on the UI thread when execute is called, and
					// arrives here as email[0].
					protected String doInBackground(String... email) {
						try {
							MailChimp.subscribe(context.getString(R.string.mc_api_key),
									context.getString(R.string.mc_list_id), email[0]);
							// A null result is the success signal that onPostExecute checks.
							return null;
						} catch (Exception e) {
							return e.getMessage();
						}
					}

					protected void onPostExecute(String error) {
						// The progress dialog is closed on both paths, so it never outlives the
						// attempt.
						progress.dismiss();
						if (error == null) {
							dismiss();
						} else {
							Log.e("atlantis", "Signup failed: " + error);
						}
					}
				}.execute(((EditText) findViewById(R.id.EMailField)).getText().toString());
			}
		});
	}
}
