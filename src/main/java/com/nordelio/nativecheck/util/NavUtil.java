/*
 * Opens a web address in a Custom Tab styled after the calling activity's theme. The Uri overload
 * sets the toolbar and navigation bar colors from theme attributes. It then runs nested loops that
 * switch on hashes of state strings; one inner loop reads the current night mode. The outer switch
 * has a light case and a dark case, and these are the only paths that leave it to apply a color
 * scheme and launch the tab. The String overload parses its argument and hands it to the Uri
 * overload.
 */
package com.nordelio.nativecheck.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import rikka.core.util.ResourceUtils;

public final class NavUtil {

    /**
     * The activity serves three purposes: its theme supplies the colors, its resources give the
     * night-mode setting, and it is the context the tab is launched from and the toast is shown
     * in.
     */
    public static void startURL(Activity context, Uri uri) {
        // All settings go on this builder before the single build call at launch time, so anything
        // set after that call would not reach the tab.
        var builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        // Default colors for the tab: the toolbar takes the theme's colorBackground, the
        // navigation bar takes its navigationBarColor, and the divider above the navigation bar is
        // transparent so it does not show.
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ResourceUtils.resolveColor(context.getTheme(), android.R.attr.colorBackground))
                .setNavigationBarColor(ResourceUtils.resolveColor(context.getTheme(), android.R.attr.navigationBarColor))
                .setNavigationBarDividerColor(Color.TRANSPARENT)
                .build());
        // The value of this string only matters through its hashCode, which picks a case in the
        // outer switch; each case that continues replaces it with another state.
        String state = "\u06e4\u06dc\u06d7\u06d9\u06ec\u06d6\u06d7\u06d8\u06d8\u06ec\u06eb\u06eb\u06dc\u06d8\u06eb\u06e6\u06ec\u06e5\u06d8\u06eb\u06e8\u06d8\u06d9\u06d8\u06e5\u06eb\u06e1\u06e5\u06d8\u06ec\u06eb\u06d7\u06d8\u06e6\u06e2\u06e2\u06d8\u06e6\u06e8\u06dc\u06e1\u06d8\u06eb\u06df\u06e5\u06e0\u06ec\u06d6\u06e1\u06d6\u06e7\u06e7\u06e8\u06d8\u06df\u06ec\u06e7\u06e0\u06e7\u06e8\u06d8\u06ec\u06e7\u06e8\u06d8\u06e4\u06d9\u06d7";
        outer: while (true) {
            // Declared inside the loop and assigned only by the light and dark cases, which are
            // the only cases that break out of the switch; every other case continues, so the
            // launch code always sees an assigned value.
            int colorScheme;
            // The switch key is the state's hashCode XORed with a constant. A key with no case
            // goes to default, which repeats the loop without changing the state.
            switch (state.hashCode() ^ 0x70d2342a) {
                case -1908720618:
                    // Breaking here leaves the switch, so execution moves on to apply this scheme
                    // and launch.
                    colorScheme = CustomTabsIntent.COLOR_SCHEME_LIGHT;
                    break;
                case -1558839004:
                    colorScheme = CustomTabsIntent.COLOR_SCHEME_DARK;
                    break;
                // This case never breaks out of the switch; it leaves its nested loops only by
                // setting a new outer state and continuing the outer loop.
                case -935528502:
                    {
                        String innerState = "\u06e5\u06e6\u06e5\u06d8\u06dc\u06e5\u06dc\u06d8\u06e5\u06d8\u06d8\u06d8\u06eb\u06dc\u06e4\u06da\u06e0\u06e4\u06d8\u06e5\u06d8\u06e2\u06e8\u06eb\u06ec\u06e5\u06d6\u06d8\u06d6\u06d8\u06eb\u06d8\u06e7\u06d9\u06d8\u06e7\u06e5\u06d9\u06d6\u06d7\u06e4\u06e8\u06e1\u06db\u06dc\u06da\u06e7\u06e5\u06dc\u06d8\u06e1\u06ec\u06d8\u06db\u06e5\u06dc\u06d7\u06d6\u06e5\u06d8\u06e0\u06d7\u06e1\u06d8\u06dc\u06e0\u06dc\u06e1\u06d6\u06e7\u06d8";
                        // This loop is labelled so the innermost cases can change innerState and
                        // restart it with continue middle.
                        middle: while (true) {
                            switch (innerState.hashCode() ^ 0xad55f984) {
                                case -1958372735:
                                    // Sets a new outer state and restarts the outer loop, so the
                                    // outer switch is evaluated again with it.
                                    state = "\u06e1\u06da\u06d8\u06d8\u06e2\u06d8\u06d6\u06e0\u06e4\u06d8\u06dc\u06e0\u06dc\u06e5\u06e4\u06e8\u06e6\u06eb\u06e6\u06d8\u06e1\u06e8\u06d6\u06d8\u06e5\u06e8\u06e1\u06e0\u06e1\u06e6\u06d8\u06df\u06df\u06dc\u06e5\u06db\u06d9\u06e1\u06dc\u06e5\u06d9\u06df\u06da\u06d9\u06e5\u06d8\u06da\u06e6\u06d8\u06d8\u06ec\u06e7\u06e7\u06db\u06dc\u06e0\u06e0\u06e0";
                                    continue outer;
                                case -759860970:
                                    {
                                        String nightState = "\u06e1\u06dc\u06e1\u06d8\u06e1\u06db\u06e0\u06e6\u06d9\u06d8\u06e1\u06e1\u06d8\u06eb\u06e0\u06e1\u06d9\u06e7\u06d8\u06e7\u06e7\u06eb\u06dc\u06d8\u06d8\u06d8\u06e1\u06d8\u06e0\u06df\u06e8\u06db\u06ec\u06df\u06db\u06ec\u06d8\u06da\u06e8\u06e7\u06e5\u06e0\u06e0\u06e6\u06e1\u06e7\u06d8\u06e2\u06e6\u06d8\u06d8\u06e5\u06e7\u06d8\u06dc\u06df\u06d9";
                                        // Each case in this loop either replaces nightState and
                                        // repeats this loop, or replaces innerState and returns
                                        // control to the middle loop.
                                        while (true) {
                                            switch (nightState.hashCode() ^ 0x1c908dc6) {
                                                case -1622787083:
                                                    nightState = "\u06e7\u06ec\u06e1\u06d8\u06db\u06e8\u06dc\u06d8\u06dc\u06e4\u06e7\u06db\u06df\u06e0\u06e7\u06e6\u06df\u06e2\u06ec\u06d6\u06d8\u06e8\u06d8\u06eb\u06d7\u06e7\u06e6\u06da\u06e7\u06e2\u06e0\u06e1\u06d7\u06ec\u06eb\u06e2\u06d7\u06e4\u06d8\u06df\u06dc\u06d8\u06da\u06d8\u06e0\u06e5\u06d7\u06d8\u06e7\u06e4\u06e5\u06d8\u06e7\u06e0\u06e4\u06e4\u06d6\u06e2";
                                                    continue;
                                                case -246124349:
                                                    // The night-mode check only chooses which state
                                                    // comes next. The scheme value itself is set by the
                                                    // light and dark cases of the outer loop.
                                                    nightState = ResourceUtils.isNightMode(context.getResources().getConfiguration())
                                                            ? "\u06db\u06d9\u06db\u06e0\u06d9\u06d6\u06d8\u06e5\u06e0\u06e7\u06e5\u06e7\u06d9\u06e6\u06d8\u06da\u06e7\u06e0\u06e6\u06d9\u06e2\u06d8\u06d8\u06d6\u06e8\u06e1\u06d8\u06e5\u06df\u06e1\u06d8\u06ec\u06da\u06d8\u06d8\u06da\u06e5\u06ec\u06e1\u06ec\u06d6\u06e0\u06ec\u06e6\u06d8\u06dc\u06e2\u06e6\u06da\u06d8\u06d8\u06e2\u06d9\u06e1\u06e8\u06e5\u06e2\u06e6\u06e8\u06d9\u06e1\u06ec\u06d9\u06e2\u06d9\u06d8\u06d8\u06d6\u06d7\u06e0\u06e2\u06d6\u06e1\u06d8\u06da\u06ec\u06df\u06da\u06e6"
                                                            : "\u06df\u06e0\u06d6\u06d9\u06d9\u06e1\u06e0\u06e1\u06e5\u06d8\u06e7\u06db\u06e6\u06d6\u06d9\u06e2\u06e0\u06e2\u06e5\u06d8\u06da\u06e1\u06e1\u06e5\u06e2\u06ec\u06d7\u06df\u06df\u06e5\u06e6\u06e8\u06ec\u06df\u06e8\u06d8\u06e6\u06e7\u06da\u06e4\u06d6\u06d6\u06d8\u06e8\u06dc\u06e2\u06da\u06e7\u06d8\u06d8";
                                                    continue;
                                                case 339370016:
                                                    innerState = "\u06e8\u06e1\u06e7\u06d8\u06db\u06e4\u06db\u06e4\u06d7\u06e5\u06d8\u06d9\u06e6\u06e6\u06d8\u06e2\u06e7\u06db\u06df\u06e2\u06e6\u06d8\u06ec\u06d8\u06d7\u06e7\u06e8\u06e0\u06d7\u06d6\u06e5\u06e2\u06e2\u06e1\u06d9\u06d6\u06e0\u06e7\u06eb\u06e1\u06d8\u06e5\u06e1\u06df\u06db\u06e4\u06da\u06db\u06e8\u06d6\u06dc\u06e4\u06df\u06df\u06e4\u06e1\u06d8\u06e5\u06dc\u06e6\u06e0\u06d9\u06e8\u06d7\u06df\u06e2\u06e8\u06e8\u06e2";
                                                    continue middle;
                                                case 979866750:
                                                    innerState = "\u06da\u06dc\u06d7\u06da\u06d7\u06df\u06e4\u06e0\u06e8\u06e2\u06da\u06dc\u06e5\u06db\u06d8\u06d8\u06d9\u06e5\u06d7\u06da\u06d9\u06e6\u06d8\u06d6\u06e2\u06d8\u06e6\u06e2\u06dc\u06d6\u06d9\u06e1\u06da\u06db\u06d6\u06d8\u06d9\u06d8\u06e1\u06e0\u06e4\u06e0\u06e0\u06e2\u06dc\u06d8\u06eb\u06e6\u06df\u06ec\u06dc\u06e4\u06dc\u06d8\u06e6\u06d7\u06d6\u06e6\u06d8\u06db\u06e6\u06e0\u06e2\u06df\u06db\u06eb\u06e2\u06dc\u06d9\u06da\u06dc\u06d8\u06e5\u06eb\u06e5\u06e4\u06d7\u06d9\u06d7\u06df\u06e1\u06e7\u06e8\u06da\u06e1\u06e6\u06d8";
                                                    continue middle;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Like the earlier outer-state case, this passes a new state to
                                // the outer loop and leaves both inner loops.
                                case -256041890:
                                    state = "\u06e5\u06db\u06dc\u06d8\u06e7\u06e8\u06e8\u06e5\u06d6\u06d6\u06d8\u06e4\u06df\u06d8\u06d8\u06eb\u06da\u06ec\u06d7\u06e7\u06e5\u06d8\u06e1\u06ec\u06d6\u06d6\u06e1\u06da\u06dc\u06dc\u06d6\u06e0\u06e5\u06d8\u06db\u06e1\u06e5\u06e4\u06d9\u06e0\u06e6\u06e6\u06e4\u06d8\u06d8\u06e7\u06e2\u06dc\u06da\u06ec\u06d7\u06e7\u06e6\u06df\u06e6\u06d9\u06e0\u06dc\u06e0\u06e5\u06d6\u06e4\u06e5\u06d8\u06e1\u06e6";
                                    continue outer;
                                case 1043681077:
                                    // Replaces innerState and goes round the middle loop again
                                    // without touching the outer state.
                                    innerState = "\u06e5\u06d7\u06df\u06d8\u06e0\u06e1\u06d8\u06e5\u06e4\u06d7\u06e7\u06df\u06d6\u06e4\u06e7\u06d9\u06eb\u06da\u06e5\u06ec\u06e6\u06e8\u06ec\u06e1\u06db\u06d9\u06e6\u06db\u06eb\u06e1\u06e1\u06d8\u06e6\u06db\u06e2\u06d8\u06df\u06d6\u06d8\u06df\u06dc\u06e5\u06d8\u06d8\u06d6\u06df\u06d9\u06df\u06d7";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // Only moves the outer state along; the scheme is chosen in a later pass.
                case 1334683341:
                    state = "\u06eb\u06df\u06e4\u06df\u06e2\u06d8\u06d8\u06eb\u06d7\u06df\u06d8\u06d8\u06e4\u06e2\u06e1\u06d6\u06e7\u06e4\u06dc\u06d8\u06e0\u06d8\u06d6\u06d8\u06d7\u06e2\u06d6\u06e0\u06dc\u06e6\u06d8\u06e8\u06e8\u06e7\u06db\u06e2\u06e5\u06d8\u06e2\u06e8\u06dc\u06e8\u06e7\u06eb\u06e8\u06ec\u06e6\u06e1\u06df\u06e0\u06d7\u06d9\u06e2\u06da\u06eb\u06dc\u06db\u06da";
                    continue;
                default:
                    continue;
            }
            // The chosen scheme has to be set here, before build, because the tab only takes
            // settings already on the builder.
            builder.setColorScheme(colorScheme);
            try {
                // launchUrl throws ActivityNotFoundException when no installed app can handle the
                // intent.
                builder.build().launchUrl(context, uri);
            } catch (ActivityNotFoundException e) {
                // In that case the address is shown as a short toast instead. Exceptions of other
                // types are not caught and reach the caller.
                Toast.makeText(context, uri.toString(), Toast.LENGTH_SHORT).show();
            }
            // Ends the method after one launch attempt, whether it succeeded or fell back to the
            // toast.
            return;
        }
    }

    /**
     * Convenience overload: it parses the string with Uri.parse, which does not validate it, then
     * delegates all styling and launching to the Uri overload.
     */
    public static void startURL(Activity context, String url) {
        String state = "\u06eb\u06e0\u06e5\u06e2\u06d8\u06e8\u06d8\u06e4\u06d6\u06d6\u06d9\u06e8\u06e7\u06e0\u06e2\u06dc\u06d8\u06e2\u06e1\u06e2\u06d9\u06e8\u06ec\u06db\u06da\u06db\u06e4\u06d6\u06da\u06d8\u06d6\u06ec\u06db\u06d7\u06dc\u06d8\u06db\u06df\u06e6\u06d8\u06d8\u06ec\u06e8\u06d8\u06eb\u06e7\u06e5\u06e7\u06e8\u06dc\u06d8\u06e8\u06e1\u06ec\u06e4\u06e2\u06e1\u06e2\u06ec\u06e1\u06d8\u06df\u06e8\u06db\u06d6\u06eb\u06e4\u06e6\u06ec\u06e0\u06df\u06da\u06dc\u06d8\u06df\u06e4\u06d6\u06ec\u06d9\u06eb";
        while (true) {
            // The key is the state's hashCode XORed with a chain of constants. The case that
            // returns is the only way out of the loop, and default repeats the loop with the state
            // unchanged.
            switch (state.hashCode() ^ 0x3cb ^ 0xe1 ^ 0x1a8 ^ 0x273 ^ 0x229 ^ 0x304 ^ 0x2cc ^ 0x7bf6d1b4) {
                case -1693488878:
                    return;
                case -475648699:
                    // The delegated call does all the work; afterwards the state moves on toward
                    // the returning case.
                    startURL(context, Uri.parse(url));
                    state = "\u06df\u06e6\u06e1\u06d8\u06dc\u06df\u06e6\u06e5\u06d6\u06d8\u06e6\u06e4\u06e1\u06e6\u06e1\u06e2\u06e5\u06e7\u06e0\u06e5\u06d8\u06eb\u06d8\u06ec\u06da\u06eb\u06d9\u06da\u06e4\u06d6\u06e8\u06d8\u06df\u06d7\u06dc\u06d6\u06dc\u06d6\u06e4\u06eb\u06e0\u06d7\u06db\u06e8\u06d8\u06e5\u06e2\u06e5\u06d8\u06e6\u06e1\u06e7\u06e1\u06e6\u06e5\u06df\u06d6\u06e1\u06d8\u06d9\u06e1\u06e5\u06e6\u06dc\u06dc\u06db\u06e5\u06db\u06e6\u06dc\u06eb\u06e5\u06e0\u06e7\u06e0\u06dc\u06e5\u06d8\u06e2\u06ec\u06ec\u06e1\u06e1\u06d7\u06d9\u06e6\u06db";
                    continue;
                case -237162:
                    state = "\u06e1\u06d9\u06d8\u06d8\u06e6\u06db\u06eb\u06ec\u06d9\u06d6\u06d8\u06d9\u06e7\u06e5\u06e1\u06df\u06d7\u06e8\u06e7\u06d7\u06e1\u06ec\u06e8\u06db\u06da\u06d8\u06d8\u06d8\u06d6\u06e1\u06eb\u06e0\u06e2\u06d9\u06eb\u06e5\u06e8\u06e8\u06d8\u06d6\u06eb\u06df\u06e7\u06db\u06e5\u06da\u06e6\u06e5\u06d7\u06e1\u06e7\u06d8\u06d7\u06e7\u06e7\u06dc\u06e8\u06d6\u06d8\u06e0\u06e2\u06e1\u06d8\u06e2\u06e2\u06e5\u06d8\u06da\u06e5\u06e6\u06d6\u06e1\u06ec\u06e5\u06dc\u06d7\u06db\u06e0\u06da";
                    continue;
                case 692234744:
                    state = "\u06d9\u06dc\u06e5\u06d8\u06da\u06e2\u06ec\u06d6\u06e1\u06e2\u06d7\u06df\u06e2\u06ec\u06e4\u06e8\u06d8\u06e1\u06db\u06e2\u06e5\u06d9\u06ec\u06e6\u06db\u06d8\u06d7\u06e1\u06d8\u06e4\u06da\u06dc\u06e6\u06da\u06e7\u06d9\u06e4\u06d6\u06d8\u06ec\u06e2\u06ec\u06e6\u06db\u06db\u06e7\u06e1\u06ec\u06e5\u06e6\u06dc\u06d8\u06d6\u06e5\u06e4\u06df\u06d6\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
