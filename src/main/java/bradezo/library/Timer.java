package bradezo.library;

import android.os.Handler;

/**
 * Reruns an action every delay milliseconds on the creating thread's looper, through
 * RepeatingRunnable, until stop clears the action.
 */
public class Timer {
	final TimerConfig config = new TimerConfig();

	public Timer(Runnable action, int delay) {
		RepeatingRunnable runnable = new RepeatingRunnable();
		runnable.config = config;
		config.runnable = runnable;
		config.handler = new Handler();
		config.action = action;
		config.delay = delay;
	}

	/**
	 * Each call posts another loop over the same config, and one stop ends all of them.
	 */
	public void start() {
		config.handler.postDelayed(config.runnable, config.delay);
	}

	/**
	 * A run already posted still fires, but it finds no action and neither acts nor reposts.
	 */
	public void stop() {
		config.action = null;
	}

	static class RepeatingRunnable implements Runnable {
		TimerConfig config;

		@Override
		public void run() {
			// Runs the action, then reposts itself. A null action ends the loop.
			if (this.config.action != null) {
				this.config.action.run();
				this.config.handler.postDelayed(this.config.runnable, this.config.delay);
			}
		}
	}
}
