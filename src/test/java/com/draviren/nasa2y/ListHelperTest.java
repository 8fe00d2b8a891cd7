/*
 * Checks that parsePosition returns the parsed number, and falls back to the given default for
 * null or for a non-numeric string such as a chapter key.
 */
package com.draviren.nasa2y;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.util.ListHelper;

public class ListHelperTest {
    @Test
    public void parsePositionFallsBackForNullAndNonNumbers() {
        assertEquals(12, ListHelper.parsePosition("12", 1));
        assertEquals(1, ListHelper.parsePosition(null, 1));
        assertEquals(1, ListHelper.parsePosition("k1b2", 1));
    }
}
