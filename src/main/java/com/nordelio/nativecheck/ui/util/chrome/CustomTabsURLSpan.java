/*
 * Makes a link span whose click hands its URL to NavUtil.startURL together with the Activity given
 * at construction. The URL is kept by URLSpan, and the Activity is stored once and reused on every
 * click.
 */
package com.nordelio.nativecheck.ui.util.chrome;

import android.app.Activity;
import android.text.style.URLSpan;
import android.view.View;

import com.nordelio.nativecheck.util.NavUtil;

/**
 * Extends URLSpan so the URL passed to the constructor is held by the superclass and read back
 * through getURL.
 */
public class CustomTabsURLSpan extends URLSpan {
    /**
     * Held for the span's lifetime and passed to NavUtil.startURL on each click.
     */
    private final Activity activity;

    public CustomTabsURLSpan(Activity activity, String url) {
        super(url);
        this.activity = activity;
    }

    /**
     * Replaces URLSpan's own click handling, since super.onClick is never called here.
     */
    @Override // android.text.style.URLSpan, android.text.style.ClickableSpan
    public void onClick(View view) {
        // Starts as null and is assigned from getURL in one of the switch cases.
        String url = null;
        // Holds the loop's current state, and each case below assigns the next state string.
        String str = "\u06e8\u06dc\u06e7\u06d8\u06e0\u06db\u06eb\u06da\u06df\u06e4\u06db\u06e4\u06e1\u06e7\u06e5\u06d8\u06d8\u06d9\u06d6\u06e1\u06d8\u06d8\u06d8\u06e5\u06e2\u06e1\u06d6\u06d8\u06db\u06e7\u06e5\u06d8\u06df\u06d9\u06d7\u06e5\u06e5\u06e5\u06e2\u06e2\u06e7\u06df\u06d7\u06ec\u06e2\u06e5\u06d7\u06ec\u06e0\u06d9\u06ec\u06d8\u06d9\u06e5\u06e6\u06db\u06d9\u06d7\u06df\u06d7\u06da\u06e4\u06df\u06d6\u06e8\u06e0\u06d9";
        while (true) {
            // The state string's hashCode, XORed with fixed constants, picks which case runs on
            // each pass of the loop.
            switch (str.hashCode() ^ 0x162 ^ 0x1f ^ 0x1e2 ^ 0x14f ^ 0xbd ^ 0x190 ^ 0x54 ^ 0xbd443cdb) {
                case -1231630105:
                    str = "\u06df\u06d8\u06e0\u06e5\u06d9\u06dc\u06d8\u06e0\u06d9\u06dc\u06ec\u06e1\u06e2\u06d8\u06e0\u06e5\u06d7\u06e4\u06e8\u06d8\u06e1\u06e4\u06e0\u06d7\u06e5\u06e8\u06e2\u06d8\u06ec\u06e6\u06dc\u06d9\u06e4\u06e2\u06d8\u06e7\u06e6\u06df\u06ec\u06d9\u06e6\u06df\u06d7\u06e8\u06d8\u06db\u06e8\u06e7\u06d8\u06db\u06d7\u06d7\u06db\u06d7\u06dc\u06e8\u06da\u06d7\u06da\u06ec\u06dc\u06e5\u06d9\u06eb\u06ec\u06dc";
                    break;
                case -621016006:
                    str = "\u06dc\u06ec\u06da\u06d6\u06df\u06e8\u06d8\u06e4\u06db\u06e2\u06d9\u06e8\u06d8\u06d8\u06e0\u06e7\u06d7\u06e4\u06dc\u06d7\u06e5\u06d6\u06e4\u06e8\u06d6\u06d8\u06d6\u06e4\u06df\u06e5\u06e4\u06ec\u06df\u06e4\u06e5\u06e5\u06db\u06e2\u06e8\u06db\u06e0\u06d7\u06e6\u06dc\u06d8\u06e8\u06d7\u06e6\u06d8\u06e0\u06d8\u06dc\u06e0\u06e7\u06e4\u06e8\u06eb\u06e5";
                    break;
                case 90365629:
                    // Passes the current value of url, together with the stored activity, to the
                    // navigation helper.
                    NavUtil.startURL(this.activity, url);
                    str = "\u06d8\u06ec\u06e8\u06e7\u06d7\u06eb\u06e0\u06ec\u06d8\u06d8\u06d9\u06e2\u06d6\u06d8\u06df\u06e2\u06e1\u06d9\u06df\u06d6\u06df\u06e2\u06d7\u06e2\u06d6\u06ec\u06e5\u06da\u06e6\u06e5\u06da\u06ec\u06e2\u06e1\u06d6\u06e5\u06d9\u06e0\u06dc\u06d9\u06d7\u06d7\u06da\u06e7\u06ec\u06e8\u06d8";
                    break;
                case 576414389:
                    // Reads the URL given to the constructor, which URLSpan keeps.
                    url = getURL();
                    str = "\u06e5\u06d9\u06d8\u06e2\u06e0\u06e6\u06e1\u06e8\u06d6\u06e8\u06d9\u06d8\u06da\u06e8\u06e0\u06e6\u06ec\u06d6\u06e1\u06d9\u06dc\u06d8\u06d7\u06e4\u06e2\u06d8\u06eb\u06e6\u06eb\u06d7\u06e0\u06d9\u06e2\u06e5\u06d8\u06da\u06e2\u06ec\u06e1\u06eb\u06e6\u06d8\u06ec\u06df\u06e1\u06d8\u06e5\u06d7\u06dc\u06ec\u06ec\u06e1\u06e7\u06ec\u06dc\u06e5\u06d6\u06e6\u06e7\u06e2\u06e6\u06e7\u06e4\u06e1\u06d7\u06ec\u06d8";
                    break;
                case 1520174129:
                    // Returning here is the loop's only exit from onClick.
                    return;
            }
        }
    }
}
