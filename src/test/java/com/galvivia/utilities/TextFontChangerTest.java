/*
 * Checks TextFontChanger.changFontStyle as plain JUnit, passing null as the third constructor
 * argument because none of these conversions needs it.
 */
package com.galvivia.utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextFontChangerTest {

    private static String style(String text, String fontName) {
        return new TextFontChanger(text, fontName, null).changFontStyle();
    }

    @Test
    public void lettersMissingFromAStylesRunTakeTheirStandIns() {
        // Unicode's styled math alphabets leave gaps where a letter already exists among the
        // Letterlike Symbols, as with ℬ and ℯ here, so the converter must pick those characters
        // instead of counting along the run.
        assertEquals("ℬℯ𝒶𝓂", style("Beam", "Script"));
        assertEquals("ℎ𝑖", style("hi", "Italic"));
        assertEquals("ℭ𝔞𝔷ℨ", style("CazZ", "Fraktur"));
        assertEquals("ℝ𝕒𝕞", style("Ram", "DoubleStruck"));
    }

    @Test
    public void digitsChangeOnlyWhereTheStyleHasThem() {
        assertEquals("𝟏𝟎", style("10", "Bold"));
        // ⓪ lies apart from ①…⑨ in Unicode, so zero needs its own mapping. Italic has no digits,
        // so the 7 in the last case stays plain.
        assertEquals("①⓪⑨", style("109", "Circled"));
        assertEquals("⓿❶", style("01", "NegativeCircled"));
        assertEquals("𝐴7", style("A7", "Italic"));
    }

    @Test
    public void otherCharactersStayAsTheyAre() {
        // Accented letters and emoji stay whole; the emoji's surrogate pair comes through intact.
        assertEquals("ʜɪ, é 😀!", style("Hi, é 😀!", "Smallcaps"));
        // The combining stroke is added after letters and digits only, not after the space or the
        // hyphen. A style name that is not known returns the text unchanged.
        assertEquals("a\u0336 1\u0336-", style("a 1-", "Strike"));
        assertEquals("Hi", style("Hi", "NoSuchStyle"));
    }
}
