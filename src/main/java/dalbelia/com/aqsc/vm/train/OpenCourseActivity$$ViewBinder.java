/*
 * Binds the open course screen's title, refresh layout and list fields to their layout views and
 * sends back-icon clicks to the activity's onClick. Creating InnerUnbinder performs the binding.
 * unbind() nulls those three fields, removes the back listener and clears the target. A second
 * call throws because the target is already null.
 */
package dalbelia.com.aqsc.vm.train;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpenCourseActivity$$ViewBinder<T extends OpenCourseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OpenCourseActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind() can detach the back icon's listener, since the activity keeps no
     * field for that view.
     */
    private View ivTitleBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // Fails at bind time if the id is absent or the view is not a SmartRefreshLayout, and the
      // message names the field.
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
      ivTitleBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Stops a repeated unbind from reaching the listener removal on an already nulled view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.srl = null;
      target.rvList = null;

      ivTitleBackView.setOnClickListener(null);
      ivTitleBackView = null;

      this.target = null;
    }
  }
}
