/*
 * Hosts the game by handing itself to the renderer as both context and activity, then showing a
 * GLSurfaceView from the main layout that draws through that renderer. The native library is
 * loaded once, when the class is first used. Pause and resume are passed on to the view.
 */
package com.evletor.atlantis1;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

import com.android.vending.billing.BillingService;
import com.draleto.atlantisHDFree.R;

public class AtlantisActivity extends Activity {
	static {
		System.loadLibrary("atlantis");
	}

	OpenGLRenderer renderer = new OpenGLRenderer();
	GLSurfaceView view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		renderer.SetContext(this);
		renderer.SetActivity(this);
		view = (GLSurfaceView) getLayoutInflater().inflate(R.layout.main, null);
		view.setRenderer(renderer);
		setContentView(view);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// GLSurfaceView needs these calls to stop and restart its render thread along with the
		// activity.
		view.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		view.onResume();
	}

	public void PurchaseItem(String item_id) {
		boolean paid = BillingService.purchase(item_id);
		// The purchase result is only logged; the caller gets nothing back.
		Log.i("atlantis", "Purchase " + item_id + (paid ? ": paid" : ": unpaid"));
	}
}
