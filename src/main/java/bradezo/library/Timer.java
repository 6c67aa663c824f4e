package bradezo.library;

import android.os.Handler;

/**
 * Reruns an action every delay milliseconds on the creating thread's looper, through Timer$1,
 * until stop clears the action.
 */
public class Timer {
	final TimerConfig config = new TimerConfig();

	public Timer(Runnable action, int delay) {
		Timer$1 runnable = new Timer$1();
		runnable.config = config;
		config.runnable = runnable;
		config.handler = new Handler();
		config.action = action;
		config.delay = delay;
	}

	public void start() {
		config.handler.postDelayed(config.runnable, config.delay);
	}

	public void stop() {
		config.action = null;
	}
}
