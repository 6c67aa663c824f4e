package bradezo.coloring.finger.alphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bradezo.library.WidthChecker;

@RunWith(RobolectricTestRunner.class)
public class MainColoringTest {
    @Before
    public void reset() {
        MainColoring.adsLoaded = false;
        WidthChecker.adNetwork = null;
    }

    static MainColoring launch() {
        return Robolectric.buildActivity(MainColoring.class).setup().get();
    }

    @Test
    public void launchShowsPictureZeroAndSeventhWideTools() {
        MainColoring coloring = launch();

        assertTrue(coloring.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((coloring.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ImageView picture = coloring.findViewById(R.id.resultView);
        assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(coloring.getResources(), 2130968576)));
        int cell = coloring.getResources().getDisplayMetrics().widthPixels / 7;
        for (int id : new int[] { R.id.colorView1, R.id.colorView2, R.id.colorView3, R.id.colorView4,
                R.id.button2, R.id.button3, R.id.button4 }) {
            assertEquals(cell, coloring.findViewById(id).getLayoutParams().width);
            assertEquals(cell, coloring.findViewById(id).getLayoutParams().height);
        }
    }
}
