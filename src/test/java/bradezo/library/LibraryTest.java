/*
 * Tests the shared library classes on a 320dp by 470dp medium-density screen: Timer's repeating
 * schedule, the SceletonActivity lifecycle hooks and their log lines, WidthChecker.fitsScreenWidth
 * and DisplayMetricsCache. BooksScreen is a minimal SceletonActivity subclass; it supplies a
 * layout id and a log tag in resolveLayout and records in initViews whether the layout's grid was
 * found.
 */
package bradezo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.view.WindowManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import bradezo.coloring.finger.alphabet.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class LibraryTest {
    /** A caller's screen: it names one of the app's layouts. */
    public static class BooksScreen extends SceletonActivity {
        /**
         * True only if initViews runs after the layout is set, since findViewById returns null
         * before that.
         */
        boolean viewsReady;

        @Override
        protected void resolveLayout() {
            layoutId = R.layout.choose_book;
            tag = "BooksScreen";
        }

        @Override
        protected void initViews() {
            viewsReady = findViewById(R.id.gridView) != null;
        }
    }

    @Test
    public void timerRerunsActionEachDelayUntilStopped() {
        int[] runs = { 0 };
        // With a 100 ms delay nothing has run by 99 ms; the runs at 100, 200 and 300 ms bring the
        // count to 3. stop clears the action, so the pending post runs without acting and does not
        // repost.
        Timer timer = new Timer(() -> runs[0]++, 100);
        timer.start();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(201));
        assertEquals(3, runs[0]);
        timer.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, runs[0]);
    }

    @Test
    public void sceletonActivitySetsLayoutAndTracksPause() {
        ActivityController<BooksScreen> controller = Robolectric.buildActivity(BooksScreen.class).setup();
        BooksScreen screen = controller.get();

        assertTrue(screen.viewsReady);
        assertFalse(screen.paused);
        controller.pause();
        assertTrue(screen.paused);
        controller.resume();
        assertFalse(screen.paused);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BooksScreen")) {
            logged.add(item.msg);
        }
        // Log lines use the tag set in resolveLayout; trackSupportedApp is expected right after
        // onCreate, and onResume again after the pause.
        assertEquals(List.of("onCreate()", "trackSupportedApp(BooksScreen)", "onStart()", "onResume()", "onPause()",
                "onResume()"), logged);
    }

    @Test
    public void widthFitsUpToTheScreenWidthInDp() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // At 320dp of width, 320 fits and 321 does not, so the limit is inclusive.
        assertTrue(WidthChecker.fitsScreenWidth(320, resources));
        assertFalse(WidthChecker.fitsScreenWidth(321, resources));
    }

    @Test
    public void displayMetricsAreMeasuredOnceAndShortenedOnKindleFire() {
        WindowManager windows = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        // With this model string, the 470dp height, which is 470 pixels at mdpi, is expected to
        // come back as 450; the cache is cleared first so the call measures again.
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "Kindle Fire");
        DisplayMetricsCache.metrics = null;

        assertEquals(450, DisplayMetricsCache.getDisplayMetrics(windows).heightPixels);
        // Once cached, the argument is ignored, even null, and the same object is returned.
        assertSame(DisplayMetricsCache.getDisplayMetrics(windows), DisplayMetricsCache.getDisplayMetrics(null));
        // Cleared again so later tests do not see the shortened metrics.
        DisplayMetricsCache.metrics = null;
    }
}
