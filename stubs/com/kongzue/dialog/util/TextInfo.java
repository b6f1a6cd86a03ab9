// Stand-in for Kongzue Dialog v2's TextInfo (com.kongzue.dialog, not served by any registry): the colour and weight of a dialog's title or button text.
package com.kongzue.dialog.util;

public class TextInfo {
    private int fontColor = 1; // 1: not set, the dialog keeps its own colour
    private boolean bold = false;

    public int getFontColor() {
        return fontColor;
    }

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public boolean isBold() {
        return bold;
    }

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }
}
