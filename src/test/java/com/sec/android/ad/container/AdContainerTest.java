/*
 * Tests the ad container views inside a plain Activity by checking the message codes they send to
 * a handler. Recorder is a Handler on the main looper that keeps each message's what code and a
 * copy of the message; it is passed to the views as the SDK handler. route posts empty messages to
 * a view's internal handler, idles the main looper so all of them are delivered, and returns the
 * recorded codes. ad builds AdData with a given type and content at 320x50, plus click address
 * parts that ExpandableMraidView joins into its click page.
 */
package com.sec.android.ad.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mraid.view.MraidView;
import com.sec.android.ad.data.AdData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdContainerTest {
    /** The SDK's handler: keeps what it is told. */
    public static class Recorder extends Handler {
        public final List<Integer> what = new ArrayList<>();
        public final List<Message> messages = new ArrayList<>();

        public Recorder() {
            // Bound to the main looper, so messages are delivered only when a test idles it.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            what.add(msg.what);
            // A copy is kept because the looper recycles a delivered Message once handleMessage
            // returns.
            messages.add(Message.obtain(msg));
        }
    }

    Activity activity;
    Recorder sdk;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        sdk = new Recorder();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AdData ad(int type, String html) {
        // The last three strings are joined in order to form the click page address, as the
        // expandable test expects.
        return new AdData(type, html, 320, 50, "SEC", "http://click.example/?p=", "b", "&u=1");
    }

    /** Sends each message to the handler and returns what the SDK's handler was told. */
    List<Integer> route(Handler handler, int... what) {
        for (int w : what) {
            handler.sendEmptyMessage(w);
        }
        idle();
        // Returns the live list, so codes from earlier calls stay in it.
        return sdk.what;
    }

    @Test
    public void htmlViewShowsImageAdAndBridgeTellsHandler() {
        AdHtmlView view = new AdHtmlView(activity, sdk, 320, 50);
        // Type 90 with an image address: the HTML loaded into the web view must embed that address
        // as the image source.
        view.bindAd(ad(90, "http://ads.example/banner.png"));
        WebView web = (WebView) view.getChildAt(0);

        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("src='http://ads.example/banner.png'"));
        // The bridge is registered under the JavaScript name Notification, and its four callbacks
        // must send codes 7, 9, 10 and 11 in call order.
        NotificationBridge bridge = (NotificationBridge) shadowOf(web).getJavascriptInterface("Notification");
        bridge.onAdImageReceived();
        bridge.onAdImageFailed();
        bridge.onAdImageClicked();
        bridge.onCloseButtonClick();
        idle();
        assertEquals(List.of(7, 9, 10, 11), sdk.what);
    }

    @Test
    public void touchedHolderOpensNextOutsideUrlAndRunsClickImpression() {
        AdHtmlHolder holder = new AdHtmlHolder(activity, 92);
        WebViewClient client = shadowOf(holder.webView).getWebViewClient();
        // The page must be reported as loaded before a click is followed.
        client.onPageFinished(holder.webView, "file:///android_asset/ad.html");
        assertTrue(holder.pageLoaded);

        // An ACTION_UP touch marks the holder clicked; the next outside resource load then opens
        // in an ACTION_VIEW intent and clears the flag.
        holder.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(holder.clicked);
        client.onLoadResource(holder.webView, "http://landing.example/");

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("http://landing.example/"), opened.getData());
        assertFalse(holder.clicked);
        // After 1.5 seconds the holder runs the click-impression script with false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("javascript:clkimp('false')", shadowOf(holder.webView).getLastLoadedUrl());
    }

    @Test
    public void clickThroughOnlyForAdTypes91And92() {
        AdHtmlHolder image = new AdHtmlHolder(activity, 91);
        WebViewClient client = shadowOf(image.webView).getWebViewClient();
        image.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(image.clicked);
        client.onPageFinished(image.webView, "file:///android_asset/ad.html");
        client.onLoadResource(image.webView, "http://tracker.example/pixel.gif");
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(client.shouldOverrideUrlLoading(image.webView, "file:///android_asset/next.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(image.webView, "http://landing.example/"));
        assertEquals(Uri.parse("http://landing.example/"), shadowOf(activity).getNextStartedActivity().getData());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("javascript:clkimp('false')", shadowOf(image.webView).getLastLoadedUrl());

        AdHtmlHolder other = new AdHtmlHolder(activity, 93);
        assertFalse(shadowOf(other.webView).getWebViewClient().shouldOverrideUrlLoading(other.webView, "http://landing.example/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mraidBannerLoadsAdAndRoutesMessages() {
        MraidBannerView banner = new MraidBannerView(activity, sdk, 320, 50);
        banner.bindAd(ad(94, "http://ads.example/mraid.html"));
        MraidView mraid = (MraidView) banner.getChildAt(0);
        // The MraidView's private messageListener field is the handler whose messages are turned
        // into codes for the SDK handler.
        Handler messages = ReflectionHelpers.getField(mraid, "messageListener");

        assertEquals("http://ads.example/mraid.html", shadowOf(mraid).getLastLoadedUrl());
        // Five routed codes must yield exactly this six-code sequence, so at least one input sends
        // more than one message.
        assertEquals(List.of(22, 22, 11, 11, 21, 22), route(messages, 7, 9, 11, 21, 22));
        assertTrue(banner.adReady);
        // Message 10 carries close-button settings in its Bundle; useCustomClose, width and height
        // must land in the banner's fields.
        Message close = Message.obtain(messages, 10);
        Bundle data = new Bundle();
        data.putBoolean("useCustomClose", true);
        data.putInt("width", 30);
        data.putInt("height", 20);
        close.setData(data);
        close.sendToTarget();
        idle();
        assertTrue(banner.customClose);
        assertEquals(30, banner.closeWidth);
        assertEquals(20, banner.closeHeight);

        MraidBannerView plain = new MraidBannerView(activity, sdk, 320, 50);
        // With type 90 instead of 94, the same message 7 leaves adReady false.
        plain.bindAd(ad(90, "http://ads.example/mraid.html"));
        route(ReflectionHelpers.getField(plain.getChildAt(0), "messageListener"), 7);
        assertFalse(plain.adReady);
    }

    @Test
    public void expandableMraidLoadsClickPageTracksExpandAndHandlesBack() {
        ExpandableMraidView view = new ExpandableMraidView(activity);
        view.setActivityHandler(sdk);
        view.bindData(ad(95, ""), null);

        view.loadAd();
        // The click page is the click base followed by the next two AdData strings, and loading it
        // sends code 21 once the looper is idled.
        assertEquals("http://click.example/?p=b&u=1", shadowOf(view).getLastLoadedUrl());
        idle();
        assertEquals(List.of(21), sdk.what);
        Bundle expand = new Bundle();
        expand.putString("expand_url", "http://ads.example/expand");
        view.trackExpandUrl(expand);
        // The VastTracker log line is a repeated prefix followed by the expand_url value.
        assertEquals("cktvo cktvohttp://ads.example/expand", ShadowLog.getLogsForTag("VastTracker").get(0).msg);

        // Key code 4 is consumed either way, but goBack is called only once the view reports it
        // can go back.
        assertTrue(view.onBackPressed(4));
        assertEquals(0, shadowOf(view).getGoBackInvocations());
        shadowOf(view).setCanGoBack(true);
        assertTrue(view.onBackPressed(4));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
    }

    @Test
    public void expandableMraidForwardsMessagesToActivity() {
        ExpandableMraidView view = new ExpandableMraidView(activity);
        view.setActivityHandler(sdk);

        // The expected list has one code per input; read one to one, 10 and 9 come out as 11, 11
        // and 7 as 22, and 21 and 22 pass through.
        assertEquals(List.of(11, 22, 11, 22, 21, 22),
                route(ReflectionHelpers.getField(view, "messageHandler"), 10, 11, 9, 7, 21, 22));
    }

    @Test
    public void interstitialShowsWhenLoadedAndRoutesMessages() {
        Recorder listener = new Recorder();
        // listenerHandler is static, so it is set before the interstitial is built; here it
        // receives codes 7 and 9, while the SDK handler gets the rest.
        AdInterstitial.listenerHandler = listener;
        AdInterstitial interstitial = new AdInterstitial(activity, sdk);
        InterstitialHandler handler = new InterstitialHandler(interstitial);

        // Code 7 must mark the load complete and show the interstitial.
        route(handler, 7);
        assertTrue(interstitial.loadComplete);
        assertTrue(interstitial.isShowing());
        assertEquals(List.of(22, 22, 11, 11, 21, 22), route(handler, 10, 9, 11, 21, 22));
        assertEquals(List.of(7, 9), listener.what);
    }
}
