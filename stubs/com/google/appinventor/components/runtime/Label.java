// Replacement for App Inventor's component runtime, which no registry serves: the Label
// of this screen.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A piece of text.
 */
public class Label extends ViewComponent {
    /** Gravity of TextAlignment: 0 left, 1 centre, 2 right. */
    private static final int[] ALIGNMENT = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

    public Label(ComponentContainer container) {
        super(container, new TextView(container.getForm()));
    }

    private TextView text() {
        return (TextView) getView();
    }

    public void Text(String text) {
        text().setText(text);
    }

    public void FontBold(boolean bold) {
        text().setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void FontSize(float size) {
        text().setTextSize(size);
    }

    public void TextColor(int color) {
        text().setTextColor(color);
    }

    public void TextAlignment(int alignment) {
        text().setGravity(ALIGNMENT[alignment]);
    }
}
