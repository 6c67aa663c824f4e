/*
 * Checks, under Robolectric on a 320dp-wide extra-high-density screen, that the banner for the
 * network chosen in WidthChecker.adNetwork ends up as the only child of its container, with the
 * expected settings and a container height in pixels. Each test sets the static network before an
 * activity is built, and reset and unset clear static fields so one test's choice does not carry
 * into the next. The banner helper is the check they all share: it asserts exactly one child and
 * casts that child to the expected view type.
 */
package bradezo.coloring.finger.alphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.appnexus.opensdk.z;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.millennialmedia.android.MMAdView;
import com.sec.android.ad.AdHubView;
import com.sec.android.ad.b.d;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import bradezo.library.AdNetwork;
import bradezo.library.WidthChecker;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h640dp-xhdpi")
public class BannerTest {
    @Before
    public void reset() {
        // dialogOpen is static, so it is cleared before each test to start every activity from the
        // same state.
        MainColoring.dialogOpen = false;
    }

    @After
    public void unset() {
        WidthChecker.adNetwork = null;
    }

    /**
     * The network has to be set first, because launch builds the activity and runs its whole setup
     * at once.
     */
    static MainColoring launch(AdNetwork network) {
        WidthChecker.adNetwork = network;
        return MainColoringTest.launch();
    }

    /**
     * Fails unless the container has exactly one child, so a banner added twice or not at all is
     * caught; type.cast throws if the child is of another class.
     */
    static <T> T banner(Activity activity, int containerId, Class<T> type) {
        ViewGroup container = activity.findViewById(containerId);
        assertEquals(1, container.getChildCount());
        return type.cast(container.getChildAt(0));
    }

    @Test
    public void adHubBannerIsSetUpStartedAndListened() {
        MainColoring coloring = launch(AdNetwork.ADHUB);
        AdHubView hub = banner(coloring, R.id.samBookLayout, AdHubView.class);

        assertEquals(MainColoring.adHubKey, hub.inventoryId);
        assertSame(d.BANNER_320x50, hub.size);
        assertTrue(hub.started);
        assertTrue(hub.listener instanceof ColoringAdListener);
        // At xhdpi the density is 2, so a 50dp banner row comes to 100 pixels, the container
        // height expected here and in the other network tests.
        assertEquals(100, coloring.findViewById(R.id.samBookLayout).getLayoutParams().height);
    }

    @Test
    public void appNexusBannerGetsPlacementAndDpSize() {
        MainColoring coloring = launch(AdNetwork.APPNEXUS);
        z appNexus = banner(coloring, R.id.adLayout, z.class);

        assertEquals(MainColoring.appnexusPlacementId, appNexus.placementID);
        // The ad size is kept in dp, 320 by 50, while the container height is in pixels, 100 at
        // this density.
        assertEquals(320, appNexus.adWidth);
        assertEquals(50, appNexus.adHeight);
        assertTrue(appNexus.shouldServePSAs && appNexus.opensNativeBrowser && appNexus.loading);
        assertEquals(100, coloring.findViewById(R.id.adLayout).getLayoutParams().height);
    }

    @Test
    public void mmediaBannerGetsApidSizeAndPixelLayout() {
        MainColoring coloring = launch(AdNetwork.MMEDIA);
        MMAdView mmedia = banner(coloring, R.id.mmediaLayout, MMAdView.class);

        assertEquals(MainColoring.mmediaApid, mmedia.apid);
        assertEquals(320, mmedia.adWidth);
        assertEquals(50, mmedia.adHeight);
        // Here the banner's own layout params are checked, in pixels: 320 by 50 dp doubled at
        // xhdpi gives 640 by 100.
        assertEquals(640, mmedia.getLayoutParams().width);
        assertEquals(100, mmedia.getLayoutParams().height);
        assertTrue(mmedia.adRequested && mmedia.request != null);
    }

    @Test
    public void admobBannerLoadsChildDirectedRequestWhenUnsetOrChosen() {
        // An unset network must give the same banner as an explicit ADMOB choice, so both cases
        // run through one loop, each with a freshly launched activity.
        for (AdNetwork network : new AdNetwork[] { null, AdNetwork.ADMOB }) {
            MainColoring coloring = launch(network);
            AdView admob = banner(coloring, R.id.adLayout, AdView.class);

            assertSame(admob, coloring.adView);
            assertSame(AdSize.BANNER, admob.adSize);
            assertEquals(MainColoring.admobAdUnitId, admob.adUnitId);
            assertTrue(admob.request.childDirected);
            assertEquals(100, coloring.findViewById(R.id.adLayout).getLayoutParams().height);
        }
    }

    @Test
    public void chooserPutsEachNetworksBannerInItsContainer() {
        // Each row holds the network, the container id expected in the book chooser, and the
        // banner class; the APPNEXUS and unset cases both use admobBookLayout here.
        Object[][] cases = { { AdNetwork.ADHUB, R.id.samBookLayout, AdHubView.class },
                { AdNetwork.APPNEXUS, R.id.admobBookLayout, z.class },
                { AdNetwork.MMEDIA, R.id.mmediaLayout, MMAdView.class },
                { null, R.id.admobBookLayout, AdView.class } };
        for (Object[] c : cases) {
            WidthChecker.adNetwork = (AdNetwork) c[0];
            choose_book chooser = Robolectric.buildActivity(choose_book.class).setup().get();
            Object banner = banner(chooser, (Integer) c[1], (Class<?>) c[2]);
            // The MMEDIA case is left out of the container height check, as in
            // mmediaBannerGetsApidSizeAndPixelLayout, where height is asserted on the banner's own
            // params.
            if (c[0] != AdNetwork.MMEDIA) {
                assertEquals(100, chooser.findViewById((Integer) c[1]).getLayoutParams().height);
            }
            // Only the ADHUB banner is checked for being started and for a listener of the
            // chooser's own type.
            if (banner instanceof AdHubView) {
                assertTrue(((AdHubView) banner).started && ((AdHubView) banner).listener instanceof ChooseBookAdListener);
            }
        }
    }

    @Test
    public void bannerHeightFollowsScreenWidth() {
        // Worked cases: 320dp at mdpi expects height 50 and 500dp expects 60, both with the 320x50
        // size; 800dp at hdpi expects 135, which is 90dp times hdpi's 1.5, with the 728x90 size.
        String[] screens = { "w320dp-mdpi", "w500dp-mdpi", "w800dp-hdpi" };
        int[] heights = { 50, 60, 135 };
        d[] sizes = { d.BANNER_320x50, d.BANNER_320x50, d.TABLET_728x90 };
        for (int i = 0; i < screens.length; i++) {
            // setQualifiers applies to activities built afterwards, so it must come before launch.
            RuntimeEnvironment.setQualifiers(screens[i]);
            MainColoring coloring = launch(AdNetwork.ADHUB);
            assertEquals(heights[i], coloring.findViewById(R.id.samBookLayout).getLayoutParams().height);
            assertSame(sizes[i], banner(coloring, R.id.samBookLayout, AdHubView.class).size);
        }
    }

    @Test
    public void admobBannerFollowsActivityLifecycle() {
        WidthChecker.adNetwork = AdNetwork.ADMOB;
        ActivityController<MainColoring> controller = Robolectric.buildActivity(MainColoring.class).setup();
        // The AdView is taken from the activity's field so the same object can be checked after
        // each lifecycle step.
        AdView admob = controller.get().adView;

        controller.pause();
        assertTrue(admob.paused);
        controller.resume();
        assertFalse(admob.paused);
        // Pause, stop and destroy are driven in the order Android uses before destroy is reached.
        controller.pause().stop().destroy();
        assertTrue(admob.destroyed);
    }
}
