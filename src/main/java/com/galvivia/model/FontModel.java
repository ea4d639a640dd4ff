/*
 * Holds a style name and an id, both set once in the constructor, with getters and no setters.
 */
package com.galvivia.model;

/**
 * A font style name and its place in the style list.
 */
public class FontModel {

    private String fontName;
    private int id;

    public FontModel(String fontName, int id) {
        this.fontName = fontName;
        this.id = id;
    }

    public String getFontName() {
        return fontName;
    }

    public int getId() {
        return id;
    }
}
