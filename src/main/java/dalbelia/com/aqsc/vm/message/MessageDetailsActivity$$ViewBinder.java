/*
 * Binds MessageDetailsActivity's title bar and detail text views by id and clears them on unbind.
 * The InnerUnbinder constructor does all lookups at once and keeps the activity so unbind can null
 * the same five fields. A second unbind throws IllegalStateException because the target is then
 * null.
 */
package dalbelia.com.aqsc.vm.message;

import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MessageDetailsActivity$$ViewBinder<T extends MessageDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageDetailsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with the quoted field name if the layout lacks that id or the view is
      // not of the expected type.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.tvDetailsTitle = finder.findRequiredViewAsType(source, R.id.tv_details_title, "field 'tvDetailsTitle'", TextView.class);
      target.tvDetailsTime = finder.findRequiredViewAsType(source, R.id.tv_details_time, "field 'tvDetailsTime'", TextView.class);
      target.tvDetailsContent = finder.findRequiredViewAsType(source, R.id.tv_details_content, "field 'tvDetailsContent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields releases the views while the activity object may live on.
      target.tvTitle = null;
      target.lyTitleBack = null;
      target.tvDetailsTitle = null;
      target.tvDetailsTime = null;
      target.tvDetailsContent = null;

      this.target = null;
    }
  }
}
