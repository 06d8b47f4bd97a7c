/*
 * Binds SafeMenuActivity's views and click handling. bind returns an InnerUnbinder whose
 * constructor looks up each view in source and stores it in the activity's fields. The back, find
 * and more-class views also get debounced click listeners, and all three forward to bufferClick.
 * The unbinder keeps those three views so unbind can detach their listeners, then nulls the
 * activity fields and its own target; unbind can run only once.
 */
package dalbelia.com.aqsc.vm.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SafeMenuActivity$$ViewBinder<T extends SafeMenuActivity> implements ViewBinder<T> {
    /**
     * All lookups happen at once in the InnerUnbinder constructor, so a missing or mistyped view
     * fails at bind time rather than at first use.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SafeMenuActivity> implements Unbinder {
        protected T target;

        /**
         * Kept only so unbind can remove the click listener; the activity field holds the same
         * view cast to its declared type.
         */
        private View lyTitleBackView;

        private View ivTitleFindView;

        private View rlTitleMoreClassView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            View view;
            // The description string goes into the error thrown when the id is absent from source.
            // The view is fetched untyped first so it can both be cast into the field and given a
            // listener.
            view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'bufferClick'");
            target.lyTitleBack = finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
            lyTitleBackView = view;
            // Each listener passes the clicked view to bufferClick, which switches on its id, so
            // the three clickable views share one handler.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.bufferClick(p0);
                }
            });
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.ivTitleClass = finder.findRequiredViewAsType(source, R.id.iv_title_class, "field 'ivTitleClass'", ImageView.class);
            view = finder.findRequiredView(source, R.id.iv_title_find, "field 'ivTitleFind' and method 'bufferClick'");
            target.ivTitleFind = finder.castView(view, R.id.iv_title_find, "field 'ivTitleFind'");
            ivTitleFindView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.bufferClick(p0);
                }
            });
            target.lvLayCenterMenu = finder.findRequiredViewAsType(source, R.id.lv_lay_center_menu, "field 'lvLayCenterMenu'", ListView.class);
            view = finder.findRequiredView(source, R.id.rl_title_more_class, "field 'rlTitleMoreClass' and method 'bufferClick'");
            target.rlTitleMoreClass = finder.castView(view, R.id.rl_title_more_class, "field 'rlTitleMoreClass'");
            rlTitleMoreClassView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.bufferClick(p0);
                }
            });
            // rlTitleMoreFind gets no listener here; SafeMenuActivity attaches its own in
            // initEvents.
            target.rlTitleMoreFind = finder.findRequiredViewAsType(source, R.id.rl_title_more_find, "field 'rlTitleMoreFind'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            // target doubles as the bound flag: nulling it at the end makes a second unbind throw
            // instead of reaching null view fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.lyTitleBack = null;
            target.tvTitle = null;
            target.ivTitleClass = null;
            target.ivTitleFind = null;
            target.lvLayCenterMenu = null;
            target.rlTitleMoreClass = null;
            target.rlTitleMoreFind = null;

            // Removing the listeners drops the anonymous classes that capture target, so these
            // views no longer reference the activity.
            lyTitleBackView.setOnClickListener(null);
            lyTitleBackView = null;
            ivTitleFindView.setOnClickListener(null);
            ivTitleFindView = null;
            rlTitleMoreClassView.setOnClickListener(null);
            rlTitleMoreClassView = null;

            target = null;
        }
    }
}
