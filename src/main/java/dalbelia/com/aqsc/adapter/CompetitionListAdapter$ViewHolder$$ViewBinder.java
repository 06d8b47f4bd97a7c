/*
 * Fills the four view fields of a CompetitionListAdapter.ViewHolder from a competition row and
 * clears them again. bind creates InnerUnbinder, whose constructor looks up each view by id,
 * checks its type and stores it. unbind nulls the fields and may run only once; a second call
 * fails because the target is already gone.
 */
package dalbelia.com.aqsc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CompetitionListAdapter$ViewHolder$$ViewBinder<T extends CompetitionListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CompetitionListAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a wrong widget type fails here, and the error names the field.
      target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
      target.tvItemTitle = finder.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
      target.icBg = finder.findRequiredViewAsType(source, R.id.ic_bg, "field 'icBg'", ImageView.class);
      target.tvItemTitleTwo = finder.findRequiredViewAsType(source, R.id.tv_item_title_two, "field 'tvItemTitleTwo'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvCompanyName = null;
      target.tvItemTitle = null;
      target.icBg = null;
      target.tvItemTitleTwo = null;

      this.target = null;
    }
  }
}
