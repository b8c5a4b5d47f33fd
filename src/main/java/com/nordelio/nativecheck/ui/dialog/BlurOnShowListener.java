/*
 * Connects a dialog's show event to its blur. The builder and dialog are fixed when
 * BlurBehindDialogBuilder.create builds the listener, so each listener serves one dialog only.
 * onShow steps through a string-keyed switch loop in which only one case does work: it calls
 * BlurBehindDialogBuilder.onDialogShow with the stored pair. The other cases just replace str. The
 * dialog fires onShow on every show, and each time the reflective lookup and a new blur animation
 * run again.
 */
package com.nordelio.nativecheck.ui.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Listener run when the dialog is shown. Each onShow is passed on to BlurBehindDialogBuilder's
 * handler, together with the builder and the AlertDialog stored at construction.
 */
public final class BlurOnShowListener implements DialogInterface.OnShowListener {
    /**
     * Gives the static onDialogShow the instance it needs in order to call the builder's private
     * setBackgroundBlurRadius.
     */
    public final BlurBehindDialogBuilder builder;
    /**
     * The dialog whose window is blurred; it is used instead of the DialogInterface that onShow
     * receives.
     */
    public final AlertDialog dialog;

    public BlurOnShowListener(BlurBehindDialogBuilder builder, AlertDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The steps form a small state machine. The switch key is this string's hashCode XORed
        // with fixed constants, so editing any literal or constant changes which case runs next.
        String str = "\u06d7\u06e0\u06e6\u06d8\u06d6\u06e8\u06e8\u06dc\u06ec\u06df\u06e4\u06ec\u06d8\u06e4\u06d9\u06ec\u06eb\u06e1\u06da\u06e5\u06ec\u06df\u06e0\u06e2\u06e4\u06e7\u06d9\u06e1\u06db\u06e2\u06e2\u06df\u06d6\u06d9\u06d9\u06e1\u06dc\u06dc\u06df\u06e5\u06db\u06e4\u06e7\u06e8\u06dc\u06d6\u06d8\u06eb\u06d6\u06d8\u06e6\u06da\u06d6\u06db\u06e2";
        // str is reset at the top of every onShow, so no state carries over from one show to the
        // next.
        while (true) {
            // Only the return case leaves the loop. A state that matches no case keeps the same
            // string and goes round again.
            switch (str.hashCode() ^ 0x339 ^ 0xb2 ^ 0x2ca ^ 0x391 ^ 0xd7 ^ 0x3ac ^ 0x206 ^ 0x90847b3b) {
                case -571705667:
                    str = "\u06e8\u06df\u06db\u06e2\u06dc\u06e6\u06d8\u06e6\u06e1\u06e6\u06e4\u06e1\u06db\u06e1\u06e7\u06dc\u06dc\u06e1\u06da\u06e4\u06e1\u06df\u06df\u06e1\u06d6\u06da\u06df\u06e5\u06e4\u06d9\u06e7\u06d6\u06d6\u06d8\u06e0\u06db\u06dc\u06ec\u06e6\u06e8\u06e4\u06e4\u06da\u06ec\u06e6\u06e0\u06e1\u06e7\u06db\u06df\u06e4\u06dc\u06d8\u06dc\u06eb\u06dc\u06d8";
                    break;
                case 823593609:
                    str = "\u06d8\u06da\u06e8\u06d6\u06d9\u06dc\u06ec\u06d9\u06d7\u06d7\u06eb\u06e0\u06d6\u06eb\u06d8\u06d8\u06ec\u06ec\u06e8\u06e6\u06d9\u06e8\u06e8\u06d6\u06d6\u06d9\u06da\u06d6\u06db\u06e4\u06d8\u06e4\u06e4\u06d8\u06d8\u06da\u06e8\u06d8\u06eb\u06da\u06ec\u06da\u06e6\u06e7\u06d8\u06e7\u06e6\u06e7\u06d8";
                    break;
                case 1495540736:
                    // The handler runs before the state advances, so an exception thrown by it
                    // leaves onShow at once.
                    BlurBehindDialogBuilder.onDialogShow(this.builder, this.dialog, dialogInterface);
                    str = "\u06e1\u06dc\u06d6\u06e4\u06d7\u06d6\u06d8\u06e7\u06e4\u06e8\u06e6\u06df\u06e0\u06e1\u06e1\u06e8\u06d8\u06e5\u06d8\u06da\u06e8\u06dc\u06d8\u06da\u06e6\u06d8\u06d7\u06e4\u06e1\u06dc\u06eb\u06e2\u06e8\u06e6\u06e7\u06d8\u06d9\u06db\u06db\u06d6\u06d6\u06e5\u06e0\u06e0\u06da\u06eb\u06e6\u06e0\u06d9\u06d8\u06d8\u06da\u06eb\u06e0\u06d7\u06df\u06e8\u06df\u06ec\u06e5\u06d8\u06ec\u06db\u06db\u06df\u06d8\u06eb\u06df\u06e5\u06e2\u06d6\u06e7\u06d6\u06d8\u06da\u06d6\u06e5";
                    break;
                case 1503375076:
                    return;
                default:
                    break;
            }
        }
    }
}
