/*
 * Runs its single JUnit test from main so that Robolectric supplies the Android environment. The
 * test builds the banned activity through create, start and resume, and prints the form's layout
 * as an indented tree of view classes, sizes and text. It then draws the window's decor view into
 * a bitmap and saves that as a PNG. The exit code is 0 only when the test passed.
 */
package com.cynetro.djalok90.coincraze;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: opens the banned screen in its host, Robolectric, the way Android starts it, prints
 * what shows and writes a screenshot to target/banned.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Robolectric leaves threads running that would keep the launcher alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void open() throws Exception {
        banned screen = Robolectric.buildActivity(banned.class).setup().get();
        print(screen.getLayout(), "");
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so this needs the decor view already
        // laid out by setup().
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // FileOutputStream does not create the target directory, so it must exist beforehand.
        try (FileOutputStream out = new FileOutputStream("target/banned.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/banned.png");
    }

    private static void print(View view, String indent) {
        // Text views add their text in quotes and image views add their size again as a picture;
        // other views add nothing.
        String shown = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof ImageView ? " picture " + view.getWidth() + "x" + view.getHeight() : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + shown);
        if (view instanceof ViewGroup) {
            // Depth-first, each level indented two more spaces, so printed lines follow child
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
