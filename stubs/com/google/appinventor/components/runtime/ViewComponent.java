// Replacement for App Inventor's component runtime, which no registry serves: what the
// visible components of this screen share.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * A component shown by one view, which it puts into its container's layout.
 */
public abstract class ViewComponent implements Component {
    /** Gravity of AlignHorizontal: 1 left, 2 right, 3 centre. */
    static final int[] HORIZONTAL = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
    /** Gravity of AlignVertical: 1 top, 2 centre, 3 bottom. */
    static final int[] VERTICAL = {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

    final Form form;
    private final View view;

    ViewComponent(ComponentContainer container, View view) {
        this.form = container.getForm();
        this.view = view;
        container.getLayout().addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getView() {
        return view;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Width(int width) {
        size(width, true);
    }

    public void Height(int height) {
        size(height, false);
    }

    /**
     * -1 is automatic, -2 fills the parent, -1000-N is N percent of the screen, else pixels.
     * Filling the parent along its direction shares the room left with the others that fill it.
     */
    private void size(int value, boolean width) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        DisplayMetrics screen = form.getResources().getDisplayMetrics();
        int pixels = value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : value <= -1000 ? (width ? screen.widthPixels : screen.heightPixels) * (-1000 - value) / 100 : value;
        if (((LinearLayout) view.getParent()).getOrientation() == (width ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL)) {
            params.weight = value == -2 ? 1 : 0;
            pixels = value == -2 ? 0 : pixels;
        }
        if (width) {
            params.width = pixels;
        } else {
            params.height = pixels;
        }
        view.setLayoutParams(params);
    }

    /**
     * "left,top,right,bottom" in pixels.
     */
    public void HeihMargin(String margin) {
        int[] edges = edges(margin);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(edges[0], edges[1], edges[2], edges[3]);
        view.setLayoutParams(params);
    }

    public void HeihPadding(String padding) {
        int[] edges = edges(padding);
        view.setPadding(edges[0], edges[1], edges[2], edges[3]);
    }

    private static int[] edges(String text) {
        String[] parts = text.split(",");
        int[] edges = new int[4];
        for (int i = 0; i < 4; i++) {
            edges[i] = Integer.parseInt(parts[i].trim());
        }
        return edges;
    }

    /**
     * An image from the app's assets.
     */
    BitmapDrawable asset(String path) throws IOException {
        try (InputStream in = form.getAssets().open(path)) {
            return new BitmapDrawable(form.getResources(), BitmapFactory.decodeStream(in));
        }
    }
}
