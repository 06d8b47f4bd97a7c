/*
 * Takes over vertical drags on its first child and moves that child with setTranslationY instead
 * of letting it scroll. onInterceptTouchEvent claims a gesture once it passes the touch slop
 * toward an edge the child cannot scroll past. onTouchEvent then follows the finger at half speed.
 * On release it either parks the child at plus or minus threshold and calls the listener, or
 * springs it back to 0. offset mirrors the current translation and decides the release outcome.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Holds one scrolling child (a PullableScrollView or PullableListView). Pulling it down past a
 * threshold while it shows its top calls onRefresh; pulling it up while it shows its end calls
 * onLoadMore. The child stays shifted until refreshFinish / loadmoreFinish (0 success, 1 fail),
 * which may be called at any time.
 */
public class PullToRefreshLayout extends RelativeLayout {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private OnRefreshListener onRefreshListener;
    /**
     * When false, downward drags are neither intercepted nor shown; upward pulls still work.
     */
    private boolean canPullDown = true;
    /**
     * True from a triggering release until a finish call; while set, both touch methods refuse all
     * events.
     */
    private boolean busy;
    /**
     * Set once a move passes the slop. Returning it from onInterceptTouchEvent takes the rest of
     * the gesture away from the child.
     */
    private boolean dragging;
    private float downY;
    /**
     * Last translation applied through moveContent; positive means pulled down and negative means
     * pulled up.
     */
    private float offset;
    private final int touchSlop;
    private final float threshold;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp in pixels, for example 180 px at density 3.0.
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    /**
     * result is not used; success and failure both clear busy and return the child to 0.
     */
    public void refreshFinish(int result) {
        finish();
    }

    public void loadmoreFinish(int result) {
        finish();
    }

    private void finish() {
        busy = false;
        moveContent(0);
    }

    /**
     * Only the first child is tested and moved; any other children are left alone.
     */
    private View content() {
        return getChildAt(0);
    }

    private void moveContent(float y) {
        offset = y;
        if (content() != null) {
            content().setTranslationY(y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content() == null || busy) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records the start point. Events keep going to the child until a move qualifies
                // as a pull.
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Example with a slop of 24: a 30 px downward move while the child shows its top
                // starts a pull down, and a 30 px upward move at its end starts a pull up. &&
                // binds tighter than ||, so canPullDown guards only the downward case.
                if (dy > touchSlop && canPullDown && !content().canScrollVertically(-1)
                        || dy < -touchSlop && !content().canScrollVertically(1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content() == null || busy) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps the rest of the gesture coming here when the child did not
                // take the down event.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point and halved. A 200 px drag moves the child 100 px,
                // so a 180 px threshold is reached after 360 px of finger travel.
                float dy = (ev.getY() - downY) / 2;
                // Clamps downward values to 0 when pulling down is off; negative values still pass
                // through.
                if (dy > 0 && !canPullDown) {
                    dy = 0;
                }
                moveContent(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Release decides the outcome. An offset of at least threshold refreshes, at most
                // minus threshold loads more, and anything in between springs back; with no
                // listener the child always springs back.
                if (offset >= threshold && onRefreshListener != null) {
                    busy = true;
                    // Parks the child exactly at the threshold while the listener works.
                    moveContent(threshold);
                    // busy is set before the call, so a listener that calls refreshFinish at once
                    // clears it again and the child returns to 0.
                    onRefreshListener.onRefresh(this);
                } else if (offset <= -threshold && onRefreshListener != null) {
                    busy = true;
                    moveContent(-threshold);
                    onRefreshListener.onLoadMore(this);
                } else {
                    moveContent(0);
                }
                return true;
            default:
                return true;
        }
    }
}
