/*
 * Shows a BlurBehindDialogBuilder dialog under Robolectric and checks, through a shadow of
 * SurfaceControl.Transaction, that the blur was animated on the dialog's own surface up to 150.
 * The shadow records every setBackgroundBlurRadius call in two static lists. The test reads them
 * after idling the main looper, so the animator's frames have already run.
 */
package com.nordelio.nativecheck.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.SurfaceControl;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BlurBehindDialogBuilderTest.ShadowBlurTransaction.class)
public class BlurBehindDialogBuilderTest {

    /** Records the blur radii set on each surface. */
    @Implements(SurfaceControl.Transaction.class)
    public static class ShadowBlurTransaction {
        /**
         * surfaces and radii are appended together in each call, so index i of both lists comes
         * from the same frame.
         */
        static final List<SurfaceControl> surfaces = new ArrayList<>();
        static final List<Integer> radii = new ArrayList<>();

        @RealObject
        private SurfaceControl.Transaction transaction;

        @Implementation
        protected SurfaceControl.Transaction setBackgroundBlurRadius(SurfaceControl surfaceControl, int radius) {
            surfaces.add(surfaceControl);
            radii.add(radius);
            // Returns the real transaction so callers that chain calls get the same object back.
            return transaction;
        }
    }

    @Test
    public void showingTheDialogAnimatesTheBlurOnItsSurface() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // androidx AlertDialog needs an AppCompat theme on its context before create.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AlertDialog dialog = new BlurBehindDialogBuilder(activity).setMessage("Blurred").create();
        dialog.show();
        // Runs pending main-looper work, which under Robolectric advances the animator through its
        // frames.
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        SurfaceControl surface = dialog.getWindow().getDecorView().getViewRootImpl().getSurfaceControl();
        // More than one recorded radius shows the value was animated, not set once.
        assertTrue(ShadowBlurTransaction.radii.size() > 1);
        for (SurfaceControl each : ShadowBlurTransaction.surfaces) {
            assertSame(surface, each);
        }
        // A first radius below 150 and a last one equal to it show the blur rising up to
        // MAX_BLUR_RADIUS.
        assertTrue(ShadowBlurTransaction.radii.get(0) < 150);
        assertEquals(150, (int) ShadowBlurTransaction.radii.get(ShadowBlurTransaction.radii.size() - 1));
    }
}
