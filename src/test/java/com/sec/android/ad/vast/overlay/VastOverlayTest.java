/*
 * Robolectric tests for the VAST overlay banner and its paused layer. setUp builds a
 * VastOverlayLayout around one fixed AdData and a Recorder that collects the messages the layout
 * sends, then finds the banner's WebView by walking the view tree. page() drives the layout as the
 * page script would: it invokes a method on the WebView's JavaScript bridge, then runs the main
 * looper. The tests cover showing and hiding the banner, failure reports, deferred resizing,
 * click-through, bottom margin and the paused layer.
 */
package com.sec.android.ad.vast.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sec.android.ad.AdException;
import com.sec.android.ad.container.AdContainerTest.Recorder;
import com.sec.android.ad.data.AdData;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VastOverlayTest {
    final AdData ad = new AdData(96, "http://ads.example/overlay.png", 320, 50, "SEC", "", "", "");
    Activity activity;
    Recorder sdk;
    VastOverlayLayout layout;
    WebView web;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        sdk = new Recorder();
        layout = new VastOverlayLayout(activity, 320, 100, ad, sdk);
        // Frame child 0 is a content group whose child 0 holds the WebView at index 0; if the
        // layout's child order changes, these casts fail.
        ViewGroup content = (ViewGroup) layout.banner.frame.getChildAt(0);
        web = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** Calls the page script's window.Notification, as the ad's image does. */
    void page(String call) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("Notification");
        Method method = bridge.getClass().getMethod(call);
        // setAccessible lets invoke succeed even if the bridge class itself is not public.
        method.setAccessible(true);
        method.invoke(bridge);
        // Idling runs whatever the bridge call posted to the main thread, so the asserts see the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    View openLayout() {
        // Visibility is checked on the button's parent row, because that row is what the layout
        // shows and hides.
        return (View) layout.openButton.getParent();
    }

    @Test
    public void overlayShowsAfterImageLoadsAndCloseAndOpenToggleIt() throws Exception {
        layout.loadUrl("http://ads.example/overlay.png");
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("src='http://ads.example/overlay.png'"));
        // The banner is asked to be visible before the image has loaded, and it stays GONE until
        // onAdImageReceived.
        layout.setBannerVisibility(View.VISIBLE);
        assertEquals(View.GONE, layout.banner.getVisibility());

        page("onAdImageReceived");
        assertTrue(layout.isLoaded());
        assertEquals(View.VISIBLE, layout.banner.getVisibility());
        assertEquals(7, sdk.messages.get(0).what);
        assertEquals(1001, sdk.messages.get(0).arg1);

        // The close control is child 0 of the frame's second child.
        View close = ((ViewGroup) layout.banner.frame.getChildAt(1)).getChildAt(0);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, layout.banner.getVisibility());
        assertEquals(View.VISIBLE, openLayout().getVisibility());
        assertNotNull(layout.openButton.getDrawable());
        // The open button is driven by a raw ACTION_UP touch event rather than a click.
        layout.openButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.VISIBLE, layout.banner.getVisibility());
        assertEquals(View.GONE, openLayout().getVisibility());
    }

    @Test
    public void hiddenBeforeLoadStaysHiddenAndFailureTellsSdk() throws Exception {
        page("onAdImageFailed");
        assertFalse(layout.isLoaded());
        assertEquals(9, sdk.messages.get(0).what);
        assertEquals(1001, sdk.messages.get(0).arg1);
        assertTrue(sdk.messages.get(0).obj instanceof AdException);

        // Hiding the banner before load means the later onAdImageReceived leaves both the banner
        // and the open row GONE.
        layout.setBannerVisibility(View.GONE);
        page("onAdImageReceived");
        assertEquals(View.GONE, layout.banner.getVisibility());
        assertEquals(View.GONE, openLayout().getVisibility());
    }

    @Test
    public void resizeWaitsForLoadThenAppliesCappedToWebView() throws Exception {
        // Before the image loads, the resize is only marked pending and nothing is sent to the
        // WebView.
        layout.updateSize(ad, 146, 25);
        assertTrue(layout.banner.pendingResize);
        assertNull(shadowOf(web).getLastLoadedUrl());

        page("onAdImageReceived");
        // Once loaded, the pending size is sent as a setImageSize call: a request of 146 by 25
        // arrives as 160 by 25.
        assertEquals("javascript:setImageSize('160','25')", shadowOf(web).getLastLoadedUrl());
        // After load, a resize is applied at once: 584 by 25 arrives as 292 by 45, and nothing
        // stays pending.
        layout.updateSize(ad, 584, 25);
        assertFalse(layout.banner.pendingResize);
        assertEquals("javascript:setImageSize('292','45')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void clickOpensClickThroughAndEmptyUrlOnlyLogs() throws Exception {
        // With no click-through set, a click starts no activity.
        page("onAdImageClicked");
        assertNull(shadowOf(activity).getNextStartedActivity());

        layout.setClickThrough("http://landing.example/");
        page("onAdImageClicked");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://landing.example/", opened.getDataString());
        // The intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void bottomMarginIsSetAndNegativeBecomesZero() {
        layout.setBottomMargin(40);
        assertEquals(40, ((LinearLayout.LayoutParams) layout.banner.getLayoutParams()).bottomMargin);
        // A negative margin is stored as 0.
        layout.setBottomMargin(-5);
        assertEquals(0, ((LinearLayout.LayoutParams) layout.banner.getLayoutParams()).bottomMargin);
    }

    @Test
    public void pausedLayerShowsHidesAndPlayResumesPlayer() {
        // A one-element array lets the lambda record the flag it is passed.
        boolean[] resumed = { false };
        VastPausedLayout paused = new VastPausedLayout(activity, resume -> resumed[0] = resume);

        paused.hidePausedLayout();
        assertEquals(View.GONE, paused.getVisibility());
        paused.showPausedLayout();
        assertEquals(View.VISIBLE, paused.getVisibility());
        // The paused layer's first child is its play control; clicking it calls the player with
        // true.
        paused.getChildAt(0).performClick();
        assertTrue(resumed[0]);
    }
}
