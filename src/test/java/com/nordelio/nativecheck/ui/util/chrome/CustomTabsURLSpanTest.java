/*
 * Clicks a CustomTabsURLSpan built with an activity and a URL. It then takes the next started
 * activity from Robolectric's shadow of that activity and checks that a VIEW intent for the URL
 * was launched.
 */
package com.nordelio.nativecheck.ui.util.chrome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsURLSpanTest {

    @Test
    public void clickOpensItsUrlFromTheGivenActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new CustomTabsURLSpan(activity, "https://example.com/span").onClick(new TextView(activity));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Only action and data are checked, so Custom Tabs extras may vary without failing this
        // test.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/span"), intent.getData());
    }
}
