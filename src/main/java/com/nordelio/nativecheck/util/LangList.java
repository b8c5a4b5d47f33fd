/*
 * Defines two public static locale-tag arrays and fills them once, when the class is initialized.
 * The static block steps through a loop that switches on a state string's hash, and each array is
 * assigned in its own case. Both assignments give the same contents, "SYSTEM" then "en". Neither
 * field is final, so other code can replace either array.
 */
package com.nordelio.nativecheck.util;

public final class LangList {

    public static String[] LOCALES;

    public static String[] DISPLAY_LOCALES;

    static {
        String state = "\u06df\u06db\u06dc\u06e0\u06d9\u06e2\u06ec\u06db\u06db\u06e1\u06dc\u06db\u06d8\u06da\u06e0\u06db\u06df\u06d8\u06e1\u06da\u06e0\u06e1\u06dc\u06e7\u06dc\u06dc\u06d7\u06dc\u06d6\u06d9\u06dc\u06dc\u06e7\u06d8\u06d9\u06d9\u06da\u06d8\u06e8\u06e8\u06e6\u06e4\u06d7\u06e6\u06db\u06e0";
        while (true) {
            // The key is the state's hashCode XORed with fixed constants. A case either assigns a
            // field and picks the next state, or breaks. A key matching no case reaches default,
            // which loops again with the state unchanged.
            switch (state.hashCode() ^ 0x33a ^ 0x252 ^ 0x2b7 ^ 0x3d2 ^ 0x288 ^ 0x208 ^ 0xaa ^ 0xdf361456) {
                case -1917009130:
                    DISPLAY_LOCALES = new String[]{"SYSTEM", "en"};
                    state = "\u06dc\u06e7\u06ec\u06da\u06d7\u06eb\u06e0\u06e6\u06df\u06d7\u06e6\u06d7\u06df\u06e4\u06d6\u06d8\u06d8\u06df\u06d7\u06d6\u06e7\u06d8\u06da\u06df\u06d8\u06d8\u06e5\u06d9\u06e8\u06d8\u06e2\u06e5\u06eb\u06d8\u06da\u06dc\u06d8\u06e1\u06d9\u06dc\u06e1\u06e2\u06d9\u06d8\u06e0\u06d9\u06e6\u06dc\u06d6\u06d8";
                    continue;
                case -1179348752:
                    LOCALES = new String[]{"SYSTEM", "en"};
                    state = "\u06db\u06e5\u06eb\u06ec\u06da\u06e8\u06d8\u06e5\u06e5\u06d8\u06df\u06db\u06e7\u06d6\u06ec\u06ec\u06d8\u06d9\u06e1\u06e0\u06d6\u06e7\u06d8\u06dc\u06e5\u06d6\u06e8\u06e0\u06dc\u06ec\u06e2\u06e1\u06d8\u06e4\u06e4\u06dc\u06d8\u06db\u06e1\u06e7\u06d8\u06db\u06e7\u06d7\u06d8\u06d8\u06d6\u06ec\u06db\u06db";
                    continue;
                case -677521245:
                    // This break only leaves the switch; the break after the switch ends the while
                    // loop and with it the initializer.
                    break;
                default:
                    continue;
            }
            break;
        }
    }
}
