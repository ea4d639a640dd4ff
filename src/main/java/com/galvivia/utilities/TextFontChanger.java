/*
 * Builds one table per style name in a static block, mapping each ASCII letter and digit to an
 * output code point plus an optional combining mark. Three builders fill the tables: run for
 * consecutive code point ranges with exceptions, letters for literal alphabets and mark for marks
 * alone. changFontStyle walks the input by code point, finds each one in KEYS and writes its
 * replacement and the mark. The tables are not changed after class loading.
 */
package com.galvivia.utilities;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewrites the ASCII letters and digits of a text in a named Unicode style; other characters and
 * unknown style names leave the text as it is.
 */
public class TextFontChanger {

    /**
     * A char's index here is its slot in each style table: 0 to 25 for capitals, 26 to 51 for
     * small letters, 52 to 61 for digits.
     */
    private static final String KEYS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /** Per style: a code point per KEYS char (0 = unchanged), then a mark (0 = none). */
    private static final Map<String, int[]> STYLES = new HashMap<>();

    static {
        run("Bold", 0x1D400, 0x1D41A, 0x1D7CE, "");
        run("Italic", 0x1D434, 0x1D44E, 0, "hℎ");
        run("Script", 0x1D49C, 0x1D4B6, 0, "BℬEℰFℱHℋIℐLℒMℳRℛeℯgℊoℴ");
        run("DoubleStruck", 0x1D538, 0x1D552, 0x1D7D8, "CℂHℍNℕPℙQℚRℝZℤ");
        run("Circled", 0x24B6, 0x24D0, 0x245F, "0⓪");
        run("Fullwidth", 0xFF21, 0xFF41, 0xFF10, "");
        letters("Smallcaps", "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ", "", "");
        letters("Superscript", "ᴬᴮᶜᴰᴱᶠᴳᴴᴵᴶᴷᴸᴹᴺᴼᴾᑫᴿˢᵀᵁⱽᵂˣʸᶻ", "ᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖᑫʳˢᵗᵘᵛʷˣʸᶻ",
                "⁰¹²³⁴⁵⁶⁷⁸⁹");
        letters("Subscript", "ₐbcdₑfgₕᵢⱼₖₗₘₙₒₚqᵣₛₜᵤᵥwₓyz", "", "₀₁₂₃₄₅₆₇₈₉");
        letters("UpsideDown", "ɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎz", "", "0ƖᄅƐㄣϛ9ㄥ86");
        letters("Currency", "₳฿₵ĐɆ₣₲ⱧłJ₭Ⱡ₥₦Ø₱QⱤ₴₮ɄV₩ӾɎⱫ", "", "");
        letters("Cyrillic", "ДБҀↁЄFGНІЈЌLМИФРQЯЅГЦVЩЖЧZ", "", "");
        letters("Greek", "αβςδεϝɢηιϳκλμπσρϙϱϛτυνωχγζ", "", "");
        letters("Thai", "ค๒ς๔єŦﻮђเןкɭ๓ภ๏קợгรՇยשฬאץչ", "", "");
        letters("Japanese", "卂乃匚ᗪ乇千Ꮆ卄丨ﾌҜㄥ爪几ㄖ卩Ɋ尺丂ㄒㄩᐯ山乂ㄚ乙", "", "");
        letters("Bent", "ąҍçժҽƒցհìʝҟӀʍղօքզɾʂէմѵա×վՀ", "", "");
        letters("Mirror", "ɒdɔbɘʇǫʜiįʞlmᴎoqpɿꙅƚuvwxγƹ", "", "");
        letters("Canadian", "ᗩᗷᑕᗪEᖴGᕼIᒍKᒪᗰᑎOᑭᑫᖇᔕTᑌᐯᗯ᙭Yᘔ", "", "");
        letters("Cherokee", "ᎪᏴᏟᎠᎬFᏀᎻᏆᎫᏦᏞᎷNᎾᏢQᏒᏚᎢUᏙᏔXᎽᏃ", "", "");
        letters("Ethiopic", "ልጌርዕቿቻኗዘጎጋጕረጠክዐየዒዪነፕሁሀሠሸሃጊ", "", "");
        letters("Runic", "ᚨᛒᚲᛞᛖᚠᚷᚺᛁᛃᚴᛚᛗᚾᛟᛈᛩᚱᛋᛏᚢᚡᚹᛪᛦᛉ", "", "");
        mark("Strike", 0x336);
        mark("Underline", 0x332);
        mark("DoubleUnderline", 0x333);
        mark("Slash", 0x338);
        mark("TildeStrike", 0x334);
        mark("Overline", 0x305);
        mark("DoubleOverline", 0x33F);
        mark("DotBelow", 0x323);
        mark("Diaeresis", 0x308);
        mark("CrossAbove", 0x33D);
        mark("RingAbove", 0x30A);
        mark("TildeBelow", 0x330);
        mark("BridgeAbove", 0x346);
        mark("ArrowBelow", 0x34E);
        mark("AsteriskBelow", 0x359);
        run("BoldItalic", 0x1D468, 0x1D482, 0, "");
        run("Fraktur", 0x1D504, 0x1D51E, 0, "CℭHℌIℑRℜZℨ");
        run("BoldFraktur", 0x1D56C, 0x1D586, 0, "");
        run("BoldScript", 0x1D4D0, 0x1D4EA, 0, "");
        run("Sans", 0x1D5A0, 0x1D5BA, 0x1D7E2, "");
        run("SansBold", 0x1D5D4, 0x1D5EE, 0x1D7EC, "");
        run("SansItalic", 0x1D608, 0x1D622, 0, "");
        run("SansBoldItalic", 0x1D63C, 0x1D656, 0, "");
        run("Monospace", 0x1D670, 0x1D68A, 0x1D7F6, "");
        // The exception "00" sets the slot of 0 back to the code point of 0 itself, so 0 comes out
        // unchanged while 1 to 9 use the digit run.
        run("Parenthesized", 0x1F110, 0x249C, 0x2473, "00");
        // Capital and small starts are equal, so a and A give the same output.
        run("NegativeCircled", 0x1F150, 0x1F150, 0x2775, "0⓿");
        run("Squared", 0x1F130, 0x1F130, 0, "");
        run("NegativeSquared", 0x1F170, 0x1F170, 0, "");
        run("Regional", 0x1F1E6, 0x1F1E6, 0, "");
    }

    private final String text;
    private final String fontName;

    public TextFontChanger(String text, String fontName, Context context) {
        this.text = text;
        this.fontName = fontName;
    }

    public String changFontStyle() {
        // An unknown name, or null, which HashMap accepts as a key, finds no table, and the same
        // text object comes back.
        int[] style = STYLES.get(fontName);
        if (style == null) {
            return text;
        }
        // Capacity is only a first guess, since styled letters outside the BMP take two chars and
        // marks add one more, and the builder grows as needed.
        StringBuilder out = new StringBuilder(text.length() * 2);
        for (int i = 0; i < text.length(); ) {
            // Walking by code point keeps a surrogate pair such as an emoji whole; its code point
            // is not in KEYS, so it is copied as is.
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            // indexOf(int) matches whole code points, so only ASCII letters and digits are found;
            // spaces, punctuation and accented letters take the copy branch and get no mark.
            int k = KEYS.indexOf(c);
            if (k < 0) {
                out.appendCodePoint(c);
                continue;
            }
            // A 0 slot keeps the key itself: with Italic, 5 comes out as 5, and with Underline,
            // "ab" becomes a, the 0x332 mark, b, the mark again.
            out.appendCodePoint(style[k] != 0 ? style[k] : c);
            // The mark slot sits after the 62 key slots, so it never collides with a key.
            if (style[KEYS.length()] != 0) {
                out.appendCodePoint(style[KEYS.length()]);
            }
        }
        return out.toString();
    }

    /** Consecutive runs; exceptions pairs a key with the stand-in for a hole in the run. */
    private static void run(String name, int capital, int small, int digit, String exceptions) {
        // One slot per key plus the mark slot at index 62, all 0 until filled, so run styles never
        // add a mark.
        int[] style = new int[KEYS.length() + 1];
        // For K at index 10, slot 10 gets capital + 10 and slot 36 gets small + 10.
        for (int i = 0; i < 26; i++) {
            style[i] = capital + i;
            style[26 + i] = small + i;
        }
        // A digit start of 0 skips this loop and leaves slots 52 to 61 at 0, so digits pass
        // through unchanged.
        for (int i = 0; digit != 0 && i < 10; i++) {
            style[52 + i] = digit + i;
        }
        // Exceptions run after the ranges so they overwrite them. For "hℎ", h is at KEYS index 33,
        // slot 33 takes the code point of ℎ, and i moves past the key and the one or two chars of
        // that code point.
        for (int i = 0; i < exceptions.length(); ) {
            int k = KEYS.indexOf(exceptions.charAt(i));
            style[k] = exceptions.codePointAt(i + 1);
            i += 1 + Character.charCount(style[k]);
        }
        STYLES.put(name, style);
    }

    /** Literal alphabets; smalls "" reuses capitals, digits "" keeps digits. */
    private static void letters(String name, String capitals, String smalls, String digits) {
        // With smalls empty, the capitals are appended twice so a and A share an output; with
        // digits empty, only 52 slots fill and digits stay unchanged.
        String all = capitals + (smalls.isEmpty() ? capitals : smalls) + digits;
        int[] style = new int[KEYS.length() + 1];
        // k counts code points while i counts chars, so an alphabet may mix BMP and surrogate-pair
        // letters; the nth code point of all fills slot n. With Smallcaps, S and s both take the
        // 19th code point of capitals.
        for (int i = 0, k = 0; i < all.length(); k++) {
            style[k] = all.codePointAt(i);
            i += Character.charCount(style[k]);
        }
        STYLES.put(name, style);
    }

    /** A combining mark after each letter and digit. */
    private static void mark(String name, int mark) {
        int[] style = new int[KEYS.length() + 1];
        // Every key slot stays 0, so letters and digits keep their own code points and only gain
        // the mark.
        style[KEYS.length()] = mark;
        STYLES.put(name, style);
    }
}
