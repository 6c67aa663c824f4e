/*
 * A base activity that fixes the start-up order for subclasses. The subclass picks the layout and
 * log tag, the base sets the content view and logs a tracking call, and then the subclass binds
 * its views. Each lifecycle callback logs its name under the tag, and pause and resume keep a flag
 * current.
 */
package bradezo.library;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.Map;

public abstract class SceletonActivity extends Activity {

	/**
	 * True from onPause until the next onResume; subclasses can read it.
	 */
	protected boolean paused;
	protected int layoutId;
	protected String tag;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// subclasses set layoutId and tag here
		resolveLayout();

		DebugLog.log(tag, "onCreate()");
		// Relies on resolveLayout having set layoutId, which otherwise is still 0.
		setContentView(layoutId);
		trackSupportedApp2(tag, null);
		// Runs after setContentView, so subclasses can look up views in the inflated layout.
		initViews();
	}

	protected abstract void resolveLayout();

	protected abstract void initViews();

	@Override
	protected void onPause() {
		super.onPause();
		DebugLog.log(tag, "onPause()");
		paused = true;

	}

	@Override
	protected void onResume() {
		super.onResume();
		DebugLog.log(tag, "onResume()");
		paused = false;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		DebugLog.log(tag, "onDestroy()");

	}

	@Override
	protected void onStart() {
		super.onStart();
		DebugLog.log(tag, "onStart()");
	}

	@Override
	protected void onStop() {
		super.onStop();
		DebugLog.log(tag, "onStop()");

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Only logs. The message carries the passed tag, the log tag is the field, and params is not
	 * read.
	 */
	public void trackSupportedApp2(String tag, Map<String, String> params) {
		DebugLog.log(this.tag, "trackSupportedApp(" + tag + ")");

	}


}
