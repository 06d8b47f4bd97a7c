/*
 * Connects the course category screen's view fields to the views in its layout and routes clicks
 * on the back icon and the confirm text to the activity's onClick. Constructing InnerUnbinder
 * performs the binding. unbind() reverses it by clearing the six view fields and both click
 * listeners. It may run only once, because a second call finds the target already null and throws.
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

public class CourseCategoryActivity$$ViewBinder<T extends CourseCategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CourseCategoryActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept here so that unbind() can remove their listeners, since the
     * activity has no fields for them.
     */
    private View ivTitleBackView;

    private View tvConfirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup fails at bind time if the id is missing from the layout or the view has
      // another type, and the quoted string names the field in that error.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rvFirst = finder.findRequiredViewAsType(source, R.id.rv_first, "field 'rvFirst'", RecyclerView.class);
      target.rvSecond = finder.findRequiredViewAsType(source, R.id.rv_second, "field 'rvSecond'", RecyclerView.class);
      target.rvThird = finder.findRequiredViewAsType(source, R.id.rv_third, "field 'rvThird'", RecyclerView.class);
      target.tvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
      target.tvThird = finder.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
      ivTitleBackView = view;
      // The debouncing listener lets one click through and drops others arriving in quick
      // succession, so a double tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
      tvConfirmView = view;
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
      // Guards against a second unbind, which would otherwise call setOnClickListener on views
      // that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.rvFirst = null;
      target.rvSecond = null;
      target.rvThird = null;
      target.tvSecond = null;
      target.tvThird = null;

      ivTitleBackView.setOnClickListener(null);
      ivTitleBackView = null;
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;

      // Cleared last, so the guard above treats the bindings as released.
      this.target = null;
    }
  }
}
