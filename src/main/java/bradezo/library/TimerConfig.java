/*
 * A plain holder for a handler, two runnables and a delay.
 */
package bradezo.library;

import android.os.Handler;

public class TimerConfig
{
    Runnable runnable;
    Handler handler;
    Runnable action;
    int delay;
}
