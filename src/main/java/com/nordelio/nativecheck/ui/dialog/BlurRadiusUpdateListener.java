/*
 * Carries one reflective blur Method and one window SurfaceControl from setBackgroundBlurRadius to
 * each animation frame. The animator calls onAnimationUpdate once per frame. A string-keyed switch
 * loop there reaches a case that passes the stored pair and the animator to
 * BlurBehindDialogBuilder.applyBlurRadius, which reads the current value and applies it as the
 * blur radius. Every show creates a new listener, so each animator writes only to the surface
 * looked up at that show.
 */
package com.nordelio.nativecheck.ui.dialog;

import android.animation.ValueAnimator;
import android.view.SurfaceControl;

import java.lang.reflect.Method;

/**
 * Animator listener that passes every update the animator delivers to BlurBehindDialogBuilder's
 * applyBlurRadius handler. The Method and SurfaceControl passed along are the ones stored
 * at construction.
 */
public final class BlurRadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Transaction's setBackgroundBlurRadius(SurfaceControl, int). It is looked up once per show
     * and invoked on a new Transaction at every frame.
     */
    public final Method setBlur;
    /**
     * Surface of the dialog's view root. Every frame writes its radius to this same object, so the
     * test can check that all calls share one surface.
     */
    public final SurfaceControl surfaceControl;

    public BlurRadiusUpdateListener(Method setBlur, SurfaceControl surfaceControl) {
        this.setBlur = setBlur;
        this.surfaceControl = surfaceControl;
    }

    /**
     * The whole animator is handed on rather than its value, so applyBlurRadius reads and casts
     * the current radius itself.
     */
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The switch key comes from this string's hashCode XORed with the constants below. Any
        // change to a literal or constant sends the loop to a different case.
        String str = "\u06da\u06dc\u06e4\u06d8\u06d7\u06d8\u06d8\u06e8\u06e0\u06e0\u06db\u06d8\u06e6\u06d6\u06da\u06db\u06dc\u06e6\u06d8\u06d6\u06e4\u06d6\u06ec\u06e2\u06d9\u06e8\u06d8\u06eb\u06da\u06d8\u06d8\u06e7\u06e2\u06e6\u06d7\u06d6\u06e6\u06d8\u06d8\u06e2\u06db\u06da\u06e4\u06d6\u06d8\u06df\u06e5\u06e4\u06d6\u06e1\u06db\u06e7\u06e0\u06db\u06e8\u06ec\u06d9\u06d9\u06d8\u06d8\u06e5\u06ec\u06e1\u06d7\u06e0";
        // The loop runs to its return inside a single frame callback. str restarts from the same
        // literal on each call, so frames keep no state between them.
        while (true) {
            // Only the return case ends the update. An unmatched state falls to default and
            // repeats with the same string.
            switch (str.hashCode() ^ 0x368 ^ 0x240 ^ 0x26e ^ 0x77 ^ 0x254 ^ 0x26c ^ 0x20f ^ 0x303da140) {
                case -229314779:
                    str = "\u06e6\u06e5\u06e4\u06d9\u06dc\u06e7\u06d8\u06df\u06e2\u06e6\u06d8\u06db\u06ec\u06e8\u06d8\u06d6\u06e7\u06dc\u06e5\u06d8\u06e8\u06e8\u06e5\u06d8\u06e5\u06e1\u06d6\u06d6\u06db\u06e5\u06d8\u06e6\u06eb\u06df\u06d7\u06dc\u06d7\u06eb\u06db\u06dc\u06d8\u06dc\u06d9\u06ec\u06d9\u06e6\u06e8\u06e0\u06e7\u06e8\u06dc\u06e4\u06e1\u06dc\u06e8\u06e0\u06d9\u06d8\u06d9\u06dc\u06e5\u06db\u06d7\u06e5\u06e7\u06e5\u06d8\u06d7\u06d9\u06e5\u06e8\u06e4\u06e8\u06d8\u06e7\u06e8\u06e6";
                    break;
                case 49432456:
                    str = "\u06eb\u06df\u06e8\u06ec\u06d9\u06eb\u06e2\u06e5\u06d9\u06e5\u06e0\u06e0\u06eb\u06e1\u06e4\u06e8\u06e6\u06e1\u06d8\u06e4\u06d9\u06e2\u06d9\u06e5\u06dc\u06e5\u06e5\u06d8\u06e1\u06e7\u06e8\u06d8\u06d9\u06e5\u06eb\u06e2\u06d6\u06d8\u06da\u06ec\u06d8\u06d8\u06e5\u06eb\u06ec\u06d7\u06e2\u06d8\u06e6\u06d9\u06da\u06e4\u06d8\u06ec\u06da\u06d9\u06e5\u06d8\u06df\u06db\u06dc\u06df\u06e0\u06e6\u06d8\u06d7\u06e4\u06da\u06d6\u06e2\u06e8\u06d8\u06e1\u06d8\u06e7\u06d8\u06e8\u06d6\u06dc\u06d8";
                    break;
                case 706986828:
                    // Runs once for each animation update. The same Method and SurfaceControl
                    // objects are used every time, so the handler works on one surface for this
                    // animator's whole life.
                    BlurBehindDialogBuilder.applyBlurRadius(this.setBlur, this.surfaceControl, valueAnimator);
                    str = "\u06eb\u06d6\u06e6\u06df\u06d8\u06d9\u06e2\u06ec\u06eb\u06e4\u06e2\u06ec\u06ec\u06ec\u06e4\u06d8\u06e5\u06d8\u06e7\u06e7\u06d6\u06e4\u06e5\u06df\u06e8\u06e6\u06e5\u06e1\u06e6\u06e5\u06e5\u06df\u06e4\u06e1\u06e7\u06d8\u06d6\u06e5\u06d8\u06d9\u06e6\u06dc\u06ec\u06ec\u06dc";
                    break;
                case 1905033042:
                    return;
                default:
                    break;
            }
        }
    }
}
