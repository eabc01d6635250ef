/*
 * Prints instead of asserting: builds MainActivity through its lifecycle, writes its title, loaded
 * address and interstitialLoading, then walks the window's view tree, one view per line, each
 * level indented two more spaces.
 */
package com.DraviVik.EncontrarLetrasMusical;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app, MainActivity, under Robolectric and prints what its screen holds. Run it with
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("title: " + activity.getTitle());
        System.out.println("address loaded: " + shadowOf(activity.webView).getLastLoadedUrl());
        System.out.println("interstitial loading: " + activity.interstitialLoading);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Only positive ids are looked up, since View.NO_ID (-1) has no resource entry name.
        String id = view.getId() > 0 ? " @" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id
                + (view.getVisibility() == View.VISIBLE ? "" : " (gone)"));
        // Children print in index order after their parent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
