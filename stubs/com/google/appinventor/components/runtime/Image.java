// Replacement for App Inventor's component runtime, which no registry serves: the Image
// of this screen.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

import java.io.IOException;

/**
 * A picture.
 */
public class Image extends ViewComponent {
    public Image(ComponentContainer container) {
        super(container, new ImageView(container.getForm()));
    }

    /**
     * The picture, an asset file.
     */
    public void Picture(String path) throws IOException {
        ((ImageView) getView()).setImageDrawable(asset(path));
    }
}
