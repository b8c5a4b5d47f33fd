/*
 * Fixes both LangList arrays to the same two entries in order, SYSTEM then en, so they match
 * element for element.
 */
package com.nordelio.nativecheck.util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class LangListTest {

    @Test
    public void offersSystemThenEnglishInBothArrays() {
        String[] expected = {"SYSTEM", "en"};
        assertArrayEquals(expected, LangList.LOCALES);
        assertArrayEquals(expected, LangList.DISPLAY_LOCALES);
    }
}
