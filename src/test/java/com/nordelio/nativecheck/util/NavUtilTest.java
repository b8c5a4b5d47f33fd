/*
 * Covers both NavUtil.startURL overloads, Uri and String, under Robolectric. The launched VIEW
 * intent carries Custom Tabs colours taken from the activity theme, and its colour scheme follows
 * the night qualifier. When no activity resolves the link, a toast shows the URL instead. The
 * started helper takes the next launched intent and checks its action and data.
 */
package com.nordelio.nativecheck.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavUtilTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own activity and
     * launch queue.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent started(Uri uri) {
        // getNextStartedActivity removes the intent it returns, so a later call sees the following
        // launch or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getData());
        return intent;
    }

    @Test
    public void opensCustomTabColouredLikeTheTheme() {
        // Set before startURL so the colours NavUtil reads come from Theme.AppCompat.Light.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        NavUtil.startURL(activity, Uri.parse("https://example.com/day"));
        Intent intent = started(Uri.parse("https://example.com/day"));
        // Reads the same two attributes the intent colours should match; 0 is the fallback if an
        // attribute is unset.
        TypedArray colors = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.colorBackground, android.R.attr.navigationBarColor});
        int background = colors.getColor(0, 0);
        int navigationBar = colors.getColor(1, 0);
        colors.recycle();
        // The colours must differ; otherwise the toolbar and navigation-bar checks below would
        // still pass if NavUtil swapped them.
        assertNotEquals(background, navigationBar);
        assertEquals(background, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        // Custom Tabs makes the colours opaque.
        assertEquals(navigationBar | 0xff000000, intent.getIntExtra(CustomTabsIntent.EXTRA_NAVIGATION_BAR_COLOR, 0));
        // A default of -1 makes a missing extra fail instead of matching TRANSPARENT, which is 0.
        assertEquals(Color.TRANSPARENT, intent.getIntExtra(CustomTabsIntent.EXTRA_NAVIGATION_BAR_DIVIDER_COLOR, -1));
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, intent.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1));
        assertEquals(CustomTabsIntent.COLOR_SCHEME_LIGHT, intent.getIntExtra(CustomTabsIntent.EXTRA_COLOR_SCHEME, -1));
    }

    @Test
    @Config(qualifiers = "night")
    public void picksTheDarkSchemeInNightMode() {
        NavUtil.startURL(activity, Uri.parse("https://example.com/night"));
        Intent intent = started(Uri.parse("https://example.com/night"));
        assertEquals(CustomTabsIntent.COLOR_SCHEME_DARK, intent.getIntExtra(CustomTabsIntent.EXTRA_COLOR_SCHEME, -1));
    }

    @Test
    public void showsTheLinkInAToastWhenNoAppCanOpenIt() {
        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, so this link can only end in the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        NavUtil.startURL(activity, Uri.parse("https://example.com/none"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://example.com/none", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensALinkGivenAsText() {
        // String overload; the query part must reach the intent's data unchanged.
        NavUtil.startURL(activity, "https://example.com/text?q=1");
        started(Uri.parse("https://example.com/text?q=1"));
    }
}
