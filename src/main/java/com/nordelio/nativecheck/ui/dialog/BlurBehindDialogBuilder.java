/*
 * Builds AlertDialogs that blur what lies behind them once they are shown. create attaches a
 * BlurOnShowListener, whose onShow reaches onDialogShow and then setBackgroundBlurRadius. That
 * method looks up the view root's SurfaceControl and the blur method by reflection, then starts an
 * int ValueAnimator. On every frame, its BlurRadiusUpdateListener calls applyBlurRadius, which
 * applies one fresh Transaction carrying the current radius.
 */
package com.nordelio.nativecheck.ui.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.SurfaceControl;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Method;

/**
 * AlertDialog builder whose dialogs blur what lies behind them. When a dialog shows, the blur
 * radius of its window's surface is animated up. Where the platform lacks background blur, the
 * dialog shows without it.
 */
public class BlurBehindDialogBuilder extends AlertDialog.Builder {

    /**
     * End value of the animation, which starts at 1, so frames carry radii from 1 up to 150.
     */
    private static final int MAX_BLUR_RADIUS = 150;

    public BlurBehindDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        // A Dialog holds one OnShowListener, so setting another on the returned dialog replaces
        // this one and the blur never starts.
        dialog.setOnShowListener(new BlurOnShowListener(this, dialog));
        return dialog;
    }

    /**
     * The dialogInterface argument is ignored; the dialog stored in the listener is the one
     * blurred.
     */
    static void onDialogShow(BlurBehindDialogBuilder builder, AlertDialog dialog, DialogInterface dialogInterface) {
        builder.setBackgroundBlurRadius(dialog);
    }

    /**
     * Runs once per animator frame. The (int) cast holds because the animator is built with ofInt,
     * so getAnimatedValue returns an Integer. If invoke fails, that frame is skipped and its
     * transaction is never applied.
     */
    static void applyBlurRadius(Method setBlur, SurfaceControl surfaceControl, ValueAnimator animator) {
        SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        try {
            setBlur.invoke(transaction, surfaceControl, (int) animator.getAnimatedValue());
        } catch (ReflectiveOperationException e) {
            return;
        }
        transaction.apply();
    }

    private void setBackgroundBlurRadius(AlertDialog dialog) {
        // Releases before S return here, before any reflection, so the dialog shows without blur.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        SurfaceControl surfaceControl;
        Method setBlur;
        try {
            // The window's SurfaceControl and the blur call are hidden platform members.
            View decorView = dialog.getWindow().getDecorView();
            Object viewRoot = View.class.getMethod("getViewRootImpl").invoke(decorView);
            surfaceControl = (SurfaceControl) viewRoot.getClass().getMethod("getSurfaceControl").invoke(viewRoot);
            // A missing method throws NoSuchMethodException, caught below, so the dialog still
            // shows unblurred.
            setBlur = SurfaceControl.Transaction.class.getDeclaredMethod("setBackgroundBlurRadius", SurfaceControl.class, int.class);
        } catch (ReflectiveOperationException e) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(1, MAX_BLUR_RADIUS);
        animator.addUpdateListener(new BlurRadiusUpdateListener(setBlur, surfaceControl));
        animator.start();
    }
}
