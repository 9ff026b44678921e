package capture;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import barcode.BarcodeApp;

/**
 * The overlay's graphic of one barcode in view: its value, last updated by its tracker.
 */
public final class BarcodeGraphic {

    public volatile BarcodeApp barcode;
    private final Paint paint = new Paint();

    public BarcodeGraphic() {
        paint.setColor(Color.GREEN);
        paint.setTextSize(48f);
    }

    /** Draws the value on the given line of the overlay. */
    public void draw(Canvas canvas, int line) {
        BarcodeApp current = barcode;
        if (current != null) {
            canvas.drawText(current.value, 16f, line * 64f, paint);
        }
    }
}
