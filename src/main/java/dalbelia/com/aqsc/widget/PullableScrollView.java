/*
 * A ScrollView subclass that only forwards the two standard view constructors and adds no
 * behaviour, so it scrolls exactly as ScrollView does.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling content of a PullToRefreshLayout. */
public class PullableScrollView extends ScrollView {

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
