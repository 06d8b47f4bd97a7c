/*
 * Binds SafetyActivity's views. The InnerUnbinder constructor resolves each id in source into the
 * activity's fields. It gives the more and back views debounced listeners that call the activity's
 * onClick. unbind clears those fields, detaches and forgets the two listened views, then nulls
 * target so it can run only once.
 */
package dalbelia.com.aqsc.vm.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;
import dalbelia.com.aqsc.widget.PullableListView;
import dalbelia.com.aqsc.widget.PullableScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SafetyActivity$$ViewBinder<T extends SafetyActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SafetyActivity> implements Unbinder {
        protected T target;

        private View rlTitleMoreView;

        private View lyTitleBackView;

        /**
         * Lookups run in field order and throw on the first missing or wrong-typed view, so fields
         * after that one stay unset.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.ivTitleMore = finder.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
            View view;
            // Fetched untyped so the same view can be cast into the field and also kept for
            // detaching its listener in unbind.
            view = finder.findRequiredView(source, R.id.rl_title_more, "field 'rlTitleMore' and method 'onClick'");
            target.rlTitleMore = finder.castView(view, R.id.rl_title_more, "field 'rlTitleMore'");
            rlTitleMoreView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
            target.lyTitleBack = finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
            lyTitleBackView = view;
            // SafetyActivity.initEvents later replaces this debounced listener with a plain one on
            // lyTitleBack.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.plHomeShow = finder.findRequiredViewAsType(source, R.id.pl_home_show, "field 'plHomeShow'", PullableListView.class);
            target.slHomeView = finder.findRequiredViewAsType(source, R.id.sl_home_view, "field 'slHomeView'", PullableScrollView.class);
            // The pullToRefreshLayout field is bound to the rl_menu_home id, so the layout file
            // must give the refresh layout that id.
            target.pullToRefreshLayout = finder.findRequiredViewAsType(source, R.id.rl_menu_home, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
        }

        @Override
        public void unbind() {
            // A second call throws, since target is nulled at the end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tvTitle = null;
            target.ivTitleMore = null;
            target.rlTitleMore = null;
            target.lyTitleBack = null;
            target.plHomeShow = null;
            target.slHomeView = null;
            target.pullToRefreshLayout = null;

            // This runs after the activity fields are cleared, because these view references
            // belong to the unbinder, not the activity.
            rlTitleMoreView.setOnClickListener(null);
            rlTitleMoreView = null;
            lyTitleBackView.setOnClickListener(null);
            lyTitleBackView = null;

            target = null;
        }
    }
}
