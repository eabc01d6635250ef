/*
 * Drives MainActivity and its HTML5WebView under Robolectric and checks layout, web view settings,
 * title and progress, link handling, load errors, back-key handling with the interstitial, and
 * full-screen video. back() imitates how Android routes the back key, history() gives the web view
 * a page to return to, and Events sits between the interstitial and the activity so the order of
 * callbacks can be asserted while the activity still sees loaded and dismissed. The interstitial's
 * display is observed through ShadowDialog and MobileCore.isOfferwallReady.
 */
package com.DraviVik.EncontrarLetrasMusical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.ironsource.mobilcore.MobileCore;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setupActivity runs create, start and resume, so the web view and the first interstitial load
     * exist when it returns.
     */
    private static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** Back as Android routes it: to the web view, which has the focus, then to the activity. */
    private static void back(MainActivity activity) {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // If the web view's onKeyDown returns true the key is taken there and the activity never
        // sees it; otherwise both down and up go to the activity, since Activity acts on back at
        // the up event, the down only starting to track it.
        if (!activity.webView.onKeyDown(KeyEvent.KEYCODE_BACK, down)) {
            activity.dispatchKeyEvent(down);
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /**
     * Two entries, the start address and then a later page, give the web view a step it can go
     * back.
     */
    private static void history(MainActivity activity) {
        shadowOf(activity.webView).pushEntryToHistory(activity.getString(R.string.start_url));
        shadowOf(activity.webView).pushEntryToHistory("http://localhost:8080/letra");
    }

    /** Records the interstitial's events and passes them on to the activity. */
    static final class Events implements MoPubInterstitial.InterstitialAdListener {
        /**
         * Event names in the order they arrived.
         */
        final List<String> seen = new ArrayList<>();
        final MainActivity activity;

        Events(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            seen.add("loaded");
            // Forwarded so the activity clears interstitialLoading as it would as the listener
            // itself.
            activity.onInterstitialLoaded(interstitial);
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            // Not forwarded: a failure is only logged, leaving the activity's flag as it was.
            seen.add("failed " + errorCode);
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            seen.add("shown");
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            seen.add("dismissed");
            // Forwarded so the activity starts the next load, which yields the "loaded" that
            // follows in the log.
            activity.onInterstitialDismissed(interstitial);
        }
    }

    @Test
    public void startShowsTheWebViewWithTheStartAddress() {
        MainActivity activity = start();
        HTML5WebView webView = activity.webView;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The container, not the web view, is the content's first child; the web view sits inside
        // main_content, beside the full-screen area that starts hidden.
        assertSame(webView.getContainer(), content.getChildAt(0));
        assertSame(activity.findViewById(R.id.main_content), webView.getParent());
        assertEquals(View.GONE, activity.findViewById(R.id.fullscreen_custom_content).getVisibility());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertEquals(activity.getString(R.string.start_url), shadowOf(webView).getLastLoadedUrl());
        // 50 is the bottom margin on a normal screen; on a large screen it becomes 90.
        assertEquals(50, ((FrameLayout.LayoutParams) webView.getLayoutParams()).bottomMargin);

        // Qualifiers apply to activities made after the call, so a new activity is started to see
        // the larger margin.
        RuntimeEnvironment.setQualifiers("+large");
        assertEquals(90, ((FrameLayout.LayoutParams) start().webView.getLayoutParams()).bottomMargin);
    }

    @Test
    public void startLoadsTheInterstitial() {
        MainActivity activity = start();
        // Both hold right after start, so here the first load finishes within setupActivity.
        assertTrue(MobileCore.isOfferwallReady());
        assertFalse(activity.interstitialLoading);
    }

    @Test
    public void interstitialLoadsAgainWhenTheActivityIsMadeAgain() {
        start();
        assertTrue(MobileCore.isOfferwallReady());
        // A second activity in the same test still reaches a finished load and shows the
        // interstitial on its first back.
        MainActivity again = start();
        assertFalse(again.interstitialLoading);
        history(again);
        back(again);
        assertEquals(1, again.interstitialShowCount);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageTitleBecomesTheActivityTitle() {
        MainActivity activity = start();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        // The title comes from the page; the window must also have the progress feature that
        // onCreate requested.
        chrome.onReceivedTitle(activity.webView, "Letras");
        chrome.onProgressChanged(activity.webView, 40);
        assertEquals("Letras", activity.getTitle().toString());
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_PROGRESS));
    }

    @Test
    public void webLinksLoadInPlace() {
        MainActivity activity = start();
        // False means the web view loads both http and https links itself.
        assertFalse(shadowOf(activity.webView).getWebViewClient()
                .shouldOverrideUrlLoading(activity.webView, "http://localhost:8080/letra"));
        assertFalse(shadowOf(activity.webView).getWebViewClient()
                .shouldOverrideUrlLoading(activity.webView, "https://localhost:8443/letra"));
    }

    @Test
    public void loadErrorWithoutAnErrorPageKeepsThePage() {
        MainActivity activity = start();
        // With no error page to show, nothing is loaded as data and the last loaded address stays
        // the start address.
        shadowOf(activity.webView).getWebViewClient()
                .onReceivedError(activity.webView, -2, "no connection", activity.getString(R.string.start_url));
        assertNull(shadowOf(activity.webView).getLastLoadDataWithBaseURL());
        assertEquals(activity.getString(R.string.start_url), shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackAndShowsTheInterstitialUntilItIsClosed() {
        MainActivity activity = start();
        Events events = new Events(activity);
        activity.interstitialSecondary.setInterstitialAdListener(events);
        history(activity);

        // One back does both: the web view goes back one step and the interstitial is shown once,
        // as a dialog, while the activity stays open.
        back(activity);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertEquals(1, activity.interstitialShowCount);
        Dialog wall = ShadowDialog.getLatestDialog();
        assertTrue(wall.isShowing());
        assertFalse(MobileCore.isOfferwallReady());
        assertFalse(activity.isFinishing());

        // Dismissing runs its callbacks through the main looper, hence the idle before checking
        // the log.
        wall.dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Shown, then dismissed, then the fresh load that the dismissal started.
        assertEquals(List.of("shown", "dismissed", "loaded"), events.seen);
        assertTrue(MobileCore.isOfferwallReady());
        assertFalse(activity.interstitialLoading);
    }

    @Test
    public void backWhileTheInterstitialLoadsOnlyGoesBack() {
        MainActivity activity = start();
        history(activity);
        // A pending load is faked; back must then only go back and show nothing.
        activity.interstitialLoading = true;
        back(activity);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertEquals(0, activity.interstitialShowCount);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backWithoutHistoryLeavesTheActivity() {
        MainActivity activity = start();
        // With no history the web view does not take the key, so the activity handles back and
        // finishes.
        back(activity);
        assertEquals(0, shadowOf(activity.webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenVideoReplacesThePageUntilHidden() {
        MainActivity activity = start();
        HTML5WebView webView = activity.webView;
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        FrameLayout fullscreen = activity.findViewById(R.id.fullscreen_custom_content);
        View video = new View(activity);
        List<String> hidden = new ArrayList<>();

        // The view goes into the full-screen container and the page is hidden while it shows.
        chrome.onShowCustomView(video, () -> hidden.add("first"));
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, fullscreen.getVisibility());
        assertSame(fullscreen, video.getParent());

        // A second view while one is showing is turned away: its own callback runs at once and the
        // container keeps only the first.
        chrome.onShowCustomView(new View(activity), () -> hidden.add("second"));
        assertEquals(List.of("second"), hidden);
        assertEquals(1, fullscreen.getChildCount());

        // Hiding calls the first view's callback, shows the page again and empties the container.
        chrome.onHideCustomView();
        assertEquals(List.of("second", "first"), hidden);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, fullscreen.getVisibility());
        assertEquals(0, fullscreen.getChildCount());

        // Poster and progress view are made once and the same object is returned after.
        assertNotNull(chrome.getDefaultVideoPoster());
        assertSame(chrome.getDefaultVideoPoster(), chrome.getDefaultVideoPoster());
        assertSame(chrome.getVideoLoadingProgressView(), chrome.getVideoLoadingProgressView());
    }
}
