/*
 * Tests UIUtils helpers that format money with two decimals and rounding half up, join a list of
 * strings with commas and split such a string back, and detect emoji in text.
 */
package com.drametor.edutohomeapp.utils;

import com.drametor.edutohomeapp.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(AppTestRunner.class)
public class UIUtilsTest {

    @Test
    public void moneyHasTwoDecimalsRoundedHalfUp() {
        // An int argument still gets the ¥ sign and two decimals, here 20 → ¥20.00.
        assertEquals("¥20.00", UIUtils.getMoney(100 - 80));
        assertEquals("¥120.00", UIUtils.getMoney("120"));
        assertEquals("10.00", UIUtils.getMoneys(120.0 / 12));
        // The double 2.675 is stored just below 2.675, so getting 2.68 requires rounding from its
        // shortest decimal form. Half-up rounding of the exact binary value would give 2.67.
        assertEquals("2.68", UIUtils.getMoneys(2.675));
        assertEquals("0.33", UIUtils.getMoneys(1.0 / 3));
    }

    @Test
    public void listsAreJoinedAndSplitWithCommas() {
        List<String> images = Arrays.asList("a.png", "b.png");
        assertEquals("a.png,b.png", UIUtils.getStringSplitValue(images));
        assertEquals(images, UIUtils.getListStringSplitValue("a.png,b.png"));
        // An empty list joins to an empty string, and both an empty string and null split to an
        // empty list rather than a list holding one empty element.
        assertEquals("", UIUtils.getStringSplitValue(Collections.emptyList()));
        assertTrue(UIUtils.getListStringSplitValue("").isEmpty());
        assertTrue(UIUtils.getListStringSplitValue(null).isEmpty());
    }

    @Test
    public void emojiAreFoundButChineseAndPunctuationAreNot() {
        // A surrogate pair, a character outside the Basic Multilingual Plane, is detected.
        assertTrue(UIUtils.containsEmoji("今天真开心\uD83D\uDE00"));
        // ☀ is a single character inside the Basic Multilingual Plane, so detection is not limited
        // to surrogate pairs.
        assertTrue(UIUtils.containsEmoji("晴天☀"));
        // Chinese text, the full-width comma, ASCII punctuation and digits all count as non-emoji.
        assertFalse(UIUtils.containsEmoji("孩子作业已完成，老师辛苦了! 100分"));
    }
}
