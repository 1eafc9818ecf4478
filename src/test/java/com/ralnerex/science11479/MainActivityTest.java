/*
 * Checks under Robolectric that the activity is the package's launch entry, that it loads the
 * bundled index page, and that the progress callback controls the bar's visibility.
 */
package com.ralnerex.science11479;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsTheBookAndItsProgress() {
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        var launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // The short class name is relative to the package, hence the leading dot.
        assertEquals(".MainActivity", launch.getComponent().getShortClassName());
        var webView = shadowOf((WebView) activity.findViewById(R.id.webview));
        View progressBar = activity.findViewById(R.id.progressBar);
        assertEquals("file:///android_asset/index.html", webView.getLastLoadedUrl());
        // The callback never reads its view argument, so passing null is enough here.
        webView.getWebChromeClient().onProgressChanged(null, 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        webView.getWebChromeClient().onProgressChanged(null, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
