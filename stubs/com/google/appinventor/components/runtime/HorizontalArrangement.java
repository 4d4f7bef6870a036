// Replacement for App Inventor's component runtime, which no registry serves: the
// HorizontalArrangement of this screen.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.IOException;

/**
 * A row that holds other components.
 */
public class HorizontalArrangement extends ViewComponent implements ComponentContainer {
    private int horizontal = HORIZONTAL[1];
    private int vertical = VERTICAL[1];

    public HorizontalArrangement(ComponentContainer container) {
        super(container, new LinearLayout(container.getForm()));
    }

    @Override
    public Form getForm() {
        return form;
    }

    @Override
    public ViewGroup getLayout() {
        return (ViewGroup) getView();
    }

    public void AlignHorizontal(int alignment) {
        horizontal = HORIZONTAL[alignment];
        ((LinearLayout) getView()).setGravity(horizontal | vertical);
    }

    public void AlignVertical(int alignment) {
        vertical = VERTICAL[alignment];
        ((LinearLayout) getView()).setGravity(horizontal | vertical);
    }

    /**
     * The background image, an asset file.
     */
    public void Image(String path) throws IOException {
        getView().setBackground(asset(path));
    }
}
