/*
 * Exercises the path from the main colouring screen into the book chooser: touching the books
 * button must start exactly one choose_book activity, and picking a grid cell must show that
 * picture on MainColoring.pictureView, start its sound and finish the chooser. reset clears static
 * state shared between tests and installs ShadowMediaPlayer hooks, so every created player is
 * recorded in players and any source reports a 300 ms duration with no preparation delay. Playback
 * can then be carried to completion by advancing the main looper 300 ms.
 */
package bradezo.coloring.finger.alphabet;

import static bradezo.coloring.finger.alphabet.MainColoringTest.shown;
import static bradezo.coloring.finger.alphabet.MainColoringTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import bradezo.library.DisplayMetricsCache;
import bradezo.library.WidthChecker;

@RunWith(RobolectricTestRunner.class)
public class ChooseBookTest {
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void reset() {
        MainColoring.dialogOpen = false;
        WidthChecker.adNetwork = null;
        // The cached display metrics are static; clearing them makes each test measure its own
        // screen.
        ReflectionHelpers.setStaticField(DisplayMetricsCache.class, "metrics", null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Players are collected in creation order, so the last entry belongs to the latest choice
        // and the first entry is the one checked for completion.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * A down, move and up on button3 must start exactly one activity; the second
     * getNextStartedActivity returning null catches a duplicate start.
     */
    static Intent touchBooks(MainColoring coloring) {
        View books = coloring.findViewById(R.id.button3);
        touch(books, MotionEvent.ACTION_DOWN, 1, 1);
        touch(books, MotionEvent.ACTION_MOVE, 2, 2);
        touch(books, MotionEvent.ACTION_UP, 2, 2);
        Intent started = shadowOf(coloring).getNextStartedActivity();
        assertNull(shadowOf(coloring).getNextStartedActivity());
        return started;
    }

    void choose(choose_book chooser, int position, int soundId) {
        // performItemClick gets a null view and uses the position as the item id as well.
        chooser.<GridView>findViewById(R.id.gridView).performItemClick(null, position, position);

        assertTrue(shown(MainColoring.pictureView).sameAs(
                BitmapFactory.decodeResource(chooser.getResources(), MainColoring.currentPictures[position])));
        // The newest player must be playing the expected sound resource and already be started.
        ShadowMediaPlayer sound = shadowOf(players.get(players.size() - 1));
        assertEquals(soundId, sound.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void chosenBookIsShownAndHeardAndChooserReopensAfterClosing() {
        MainColoring coloring = MainColoringTest.launch();
        Intent started = touchBooks(coloring);
        assertEquals(choose_book.class.getName(), started.getComponent().getClassName());
        ActivityController<choose_book> controller = Robolectric.buildActivity(choose_book.class, started).setup();
        GridView grid = controller.get().findViewById(R.id.gridView);

        assertEquals(26, grid.getAdapter().getCount());
        // Grid cells are a quarter of the screen width in pixels, integer-divided.
        assertEquals(coloring.getResources().getDisplayMetrics().widthPixels / 4,
                grid.getChildAt(0).getLayoutParams().width);
        choose(controller.get(), 2, choose_book.defaultSoundIds[2]);

        controller.pause().stop().destroy();
        // Advancing 300 ms matches the duration set in reset, so the first recorded player reaches
        // PLAYBACK_COMPLETED even after the chooser is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(players.get(0)).getState());
        // The books button must start the chooser again once it has closed.
        assertNotNull(touchBooks(coloring));
    }

    @Test
    public void spanishGridHoldsThirtyAndLastPlaysLastSound() {
        // Language 2 is saved before launch, so the chooser is built with the second set, whose
        // grid holds 30 cells instead of 26.
        RuntimeEnvironment.getApplication().getSharedPreferences("AbcSoundPrefsFile", 0).edit().putInt("Language", 2).commit();
        choose_book chooser = Robolectric.buildActivity(choose_book.class, touchBooks(MainColoringTest.launch())).setup().get();

        assertEquals(30, chooser.<GridView>findViewById(R.id.gridView).getAdapter().getCount());
        // Position 29 is the last of the 30 cells, so the last entry of soundIdsSet2 is expected.
        choose(chooser, 29, choose_book.soundIdsSet2[29]);
    }
}
