/*
 * Runs MainActivity under Robolectric with native graphics and waits until the notice list has at
 * least one row. It then prints every non-empty visible text and saves a PNG of the whole window.
 * printTexts walks the view tree depth first and skips any view that is not visible, together with
 * all of its children.
 */
package dalbelia.com.aqsc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start command (not a test: surefire's name patterns leave it out). Launches the
 * manifest's launcher activity against the stand-in server, prints the texts on the screen and
 * writes the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowStart {

    @Test
    public void start() throws Exception {
        StandIn.waitForServer();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        final RecyclerView notices = main.findViewById(R.id.rv_msg);
        // Any row is enough here, unlike the tab test, which waits for exactly three.
        StandIn.until(() -> notices.getAdapter().getItemCount() > 0);
        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap is the size of the laid-out decor view, and createBitmap throws if either
        // size is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }

    private static void printTexts(View view) {
        // An invisible or gone view returns before its children are visited, so their texts are
        // left out even when the children are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
