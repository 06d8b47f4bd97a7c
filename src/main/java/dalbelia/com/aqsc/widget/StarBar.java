/*
 * Draws five star outlines in a row of square cells and paints gold over each star up to the
 * stored mark, clipping the last star to its fractional part. setStarMark clamps the mark and
 * repaints. onMeasure asks for 18 dp cells. onTouchEvent turns the x position of a touch into a
 * whole-star mark, using the same cell width that onDraw computes.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars filled up to the mark (0 to 5, fractions fill part of a star). When touch is allowed a
 * tap or drag sets the mark to whole stars.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;
    private boolean canTouch = true;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(0xffdddddd);
        fullPaint.setColor(0xffffb400);
    }

    public void setStarMark(float mark) {
        // Clamps the mark to 0..5, so -1 becomes 0 and 7.5 becomes 5; onDraw and onTouchEvent rely
        // on this range.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One cell is 18 dp. The wanted width is five cells and the height one cell, and
        // resolveSize limits both to the parent's specs.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells are square: the smaller of a fifth of the width and the full height. A view wider
        // than five times its height leaves empty space at the right.
        float cell = Math.min((float) getWidth() / STAR_COUNT, getHeight());
        for (int i = 0; i < STAR_COUNT; i++) {
            buildStar(cell * i + cell / 2, cell / 2, cell / 2 * 0.9f);
            canvas.drawPath(star, emptyPaint);
            // This is how much of star i to fill. With mark 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5, and star 4 gets -0.5 and is skipped.
            float fill = Math.min(1, starMark - i);
            if (fill > 0) {
                canvas.save();
                // The clip keeps only the left fill fraction of the cell, so the gold star covers
                // that part of the grey one.
                canvas.clipRect(cell * i, 0, cell * (i + fill), cell);
                canvas.drawPath(star, fullPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        // Ten points alternate between the outer radius r and the inner radius 0.4r, 36 degrees
        // apart, starting straight up at -90 degrees.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch) {
            return false;
        }
        float cell = Math.min((float) getWidth() / STAR_COUNT, getHeight());
        // cell > 0 avoids dividing by zero before layout, and a cancel event leaves the mark as it
        // was.
        if (cell > 0 && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            // Rounds x up to whole stars with a minimum of 1. At x = 0.2 cells the mark is 1, at
            // 2.3 cells it is 3, and past the last cell setStarMark clamps it to 5.
            setStarMark((float) Math.ceil(Math.max(1, event.getX() / cell)));
        }
        // Returning true claims the gesture, so the move events of a drag keep arriving and keep
        // updating the mark.
        return true;
    }
}
