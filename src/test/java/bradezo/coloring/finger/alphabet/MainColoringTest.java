/*
 * Drives MainColoring through Robolectric: the launch layout, painting strokes on the picture,
 * choosing palette swatches, swapping colours through the colour dialog, the language list, and
 * the back key. The static helpers launch, touch and shown are also used by the other activity
 * tests. launch returns a fully set-up activity, touch sends one MotionEvent at a position, and
 * shown reads the bitmap an ImageView is drawing. Static fields of MainColoring and WidthChecker
 * are reset before each test, and sizeTable[2][0] is put back to 1 after each one, because the
 * back-key test changes it.
 */
package bradezo.coloring.finger.alphabet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.appbrain.b_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import bradezo.library.WidthChecker;

@RunWith(RobolectricTestRunner.class)
public class MainColoringTest {
    @Before
    public void reset() {
        MainColoring.dialogOpen = false;
        WidthChecker.adNetwork = null;
    }

    @After
    public void restoreBackSetting() {
        // Restoring 1 keeps later tests from inheriting the 0 or 3 that the back-key test leaves
        // behind.
        WidthChecker.sizeTable[2][0] = 1;
    }

    static MainColoring launch() {
        return Robolectric.buildActivity(MainColoring.class).setup().get();
    }

    static void touch(View view, int action, int x, int y) {
        // Down time, event time and meta state are all 0; only the action and coordinates vary.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static Bitmap shown(View view) {
        // Throws ClassCastException if the view is not an ImageView or if its drawable is not a
        // BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    @Test
    public void launchShowsPictureZeroAndSeventhWideTools() {
        MainColoring coloring = launch();

        assertTrue(coloring.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((coloring.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ImageView picture = coloring.findViewById(R.id.resultView);
        assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(coloring.getResources(), 2130968576)));
        // Each of the seven tool views must be a square one seventh of the screen width in pixels,
        // integer-divided.
        int cell = coloring.getResources().getDisplayMetrics().widthPixels / 7;
        for (int id : new int[] { R.id.colorView1, R.id.colorView2, R.id.colorView3, R.id.colorView4,
                R.id.button2, R.id.button3, R.id.button4 }) {
            assertEquals(cell, coloring.findViewById(id).getLayoutParams().width);
            assertEquals(cell, coloring.findViewById(id).getLayoutParams().height);
        }
    }

    @Test
    public void strokePaintsCurrentColourAndKeepsBlackOutline() {
        MainColoring coloring = launch();
        View picture = coloring.findViewById(R.id.resultView);
        // The stroke runs along the middle row, from 5 pixels in to 5 pixels before the right
        // edge.
        int y = picture.getHeight() / 2;

        touch(picture, MotionEvent.ACTION_DOWN, 5, y);
        touch(picture, MotionEvent.ACTION_MOVE, picture.getWidth() - 5, y);

        Bitmap painted = shown(picture);
        // The stroke row and the row below it turn red, the starting colour; the middle of the row
        // stays black, so outline pixels are not painted over, while a point ten rows down and a
        // point near the top stay white.
        assertEquals(0xFFFF0000, painted.getPixel(10, y));
        assertEquals(0xFFFF0000, painted.getPixel(10, y + 1));
        assertEquals(0xFF000000, painted.getPixel(picture.getWidth() / 2, y));
        assertEquals(0xFFFFFFFF, painted.getPixel(10, y + 10));
        assertEquals(0xFFFFFFFF, painted.getPixel(30, 20));

        // A second stroke along row 20 must turn the pixel at (30, 20), white until now, red.
        touch(picture, MotionEvent.ACTION_DOWN, 5, 20);
        touch(picture, MotionEvent.ACTION_MOVE, picture.getWidth() - 5, 20);
        assertEquals(0xFFFF0000, shown(picture).getPixel(30, 20));
    }

    @Test
    public void swatchSelectsItsSlotAndHighlightsIt() {
        MainColoring coloring = launch();

        // Swatch three is index 2 in both bitmap arrays, and its colour becomes the paint colour.
        touch(coloring.findViewById(R.id.colorView3), MotionEvent.ACTION_DOWN, 1, 1);

        assertEquals(0xff00ff00, coloring.paint.getColor());
        // The touched swatch shows its selected bitmap while swatch one still shows its plain one,
        // and the plain and selected bitmaps for slot 2 are distinct objects.
        assertSame(coloring.selectedPaletteBitmaps[2], shown(coloring.findViewById(R.id.colorView3)));
        assertSame(coloring.paletteBitmaps[0], shown(coloring.findViewById(R.id.colorView1)));
        assertNotSame(coloring.paletteBitmaps[2], coloring.selectedPaletteBitmaps[2]);
    }

    @Test
    public void dialogCellSwapsItsColourIntoCurrentSlot() {
        MainColoring coloring = launch();
        View swatch1 = coloring.findViewById(R.id.colorView1);
        // Dialog cell colorView26 is expected to map to palette index 17, whose colour is teal,
        // 0xff008080.
        Bitmap teal = coloring.selectedPaletteBitmaps[17];

        coloring.findViewById(R.id.button2).performClick();
        assertTrue(coloring.colorDialog.isShowing());
        // Clicking a dialog cell closes the dialog, makes that colour current and shows it in the
        // current slot, swatch one, while the slot's old red moves into colorValues[17].
        coloring.colorDialog.findViewById(R.id.colorView26).performClick();

        assertFalse(coloring.colorDialog.isShowing());
        assertEquals(0xff008080, coloring.paint.getColor());
        assertSame(teal, shown(swatch1));
        // Touching swatch two and then swatch one again shows the swapped teal has stayed in slot
        // one.
        touch(coloring.findViewById(R.id.colorView2), MotionEvent.ACTION_DOWN, 1, 1);
        touch(swatch1, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(0xff008080, coloring.paint.getColor());
        assertEquals(0xffff0000, coloring.colorValues[17]);
    }

    @Test
    public void cellsSevenToFourteenSwapAndCloseTheDialog() {
        MainColoring coloring = launch();

        coloring.findViewById(R.id.button2).performClick();
        // colorView10 is expected to swap palette index 7, 0xff00ff80, with the red in the current
        // slot.
        coloring.colorDialog.findViewById(R.id.colorView10).performClick();

        assertFalse(coloring.colorDialog.isShowing());
        assertEquals(0xff00ff80, coloring.paint.getColor());
        assertEquals(0xffff0000, coloring.colorValues[7]);
    }

    @Test
    public void languageChoiceSwitchesSetsAndIsSavedForNextLaunch() {
        MainColoring coloring = launch();

        // A down and an up on button4 open the language list, which has five entries; item 2 is
        // then clicked.
        touch(coloring.findViewById(R.id.button4), MotionEvent.ACTION_DOWN, 1, 1);
        touch(coloring.findViewById(R.id.button4), MotionEvent.ACTION_UP, 1, 1);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(5, list.getListView().getCount());
        shadowOf(list).clickOnItem(2);

        assertFalse(list.isShowing());
        assertEquals(2, coloring.getSharedPreferences("AbcSoundPrefsFile", Context.MODE_PRIVATE).getInt("Language", 0));
        // Choosing language 2 switches both static sets, pictures in MainColoring and sounds in
        // choose_book, and the shown picture becomes the first of the new set.
        assertSame(MainColoring.pictureIdsSet2, MainColoring.currentPictures);
        assertSame(choose_book.soundIdsSet2, choose_book.soundIds);
        assertTrue(shown(coloring.findViewById(R.id.resultView))
                .sameAs(BitmapFactory.decodeResource(coloring.getResources(), MainColoring.pictureIdsSet2[0])));

        // currentPictures is reset by hand, so only the saved preference can bring set 2 back on
        // the next launch; assertArrayEquals compares contents, not identity.
        MainColoring.currentPictures = MainColoring.defaultPictureIds;
        launch();
        assertArrayEquals(MainColoring.pictureIdsSet2, MainColoring.currentPictures);
    }

    @Test
    public void closingLanguageListKeepsColouringAndLetsButtonOpenItAgain() {
        MainColoring coloring = launch();
        View picture = coloring.findViewById(R.id.resultView);
        // A single down on the picture paints it, so painted is the bitmap after that touch, and
        // the same object must still be shown after the list closes.
        touch(picture, MotionEvent.ACTION_DOWN, 5, 5);
        Bitmap painted = shown(picture);

        touch(coloring.findViewById(R.id.button4), MotionEvent.ACTION_DOWN, 1, 1);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.onBackPressed();
        // Idling the main looper lets the back-press dismissal run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(first.isShowing());
        assertSame(painted, shown(picture));
        touch(coloring.findViewById(R.id.button4), MotionEvent.ACTION_DOWN, 1, 1);
        // A second press must build and show a new dialog rather than reuse the dismissed one.
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backShowsInterstitialAndFinishesOnlyForItsSettings() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Settings 1 and 3 in sizeTable[2][0] must make back finish the activity and raise
        // interstitialsShown by one; setting 0 consumes the key without finishing.
        for (int setting : new int[] { 1, 3 }) {
            WidthChecker.sizeTable[2][0] = setting;
            MainColoring coloring = launch();
            int shownBefore = b_2.interstitialsShown;
            assertTrue(coloring.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertTrue(coloring.isFinishing());
            assertEquals(shownBefore + 1, b_2.interstitialsShown);
        }
        WidthChecker.sizeTable[2][0] = 0;
        MainColoring coloring = launch();
        assertTrue(coloring.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(coloring.isFinishing());
    }
}
