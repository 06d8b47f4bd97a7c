/*
 * Assigns the nine view fields of a WebActivity from ids in the given source and clears them
 * again. bind returns an InnerUnbinder that does the lookups in its constructor. Calling unbind on
 * it nulls the same nine fields and then its own target.
 */
package dalbelia.com.aqsc.base;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WebActivity> implements Unbinder {
    protected T target;

    /**
     * Every view is required: an absent id or a wrong widget class makes the finder throw and name
     * the field from the quoted string. Binding must therefore run after the layout is inflated.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivTitleMore = finder.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
      target.tvTitleMore = finder.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
      target.rlTitleMore = finder.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
      target.ivTitleBack = finder.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.rlTitleBg = finder.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
      target.lyActivityTitle = finder.findRequiredViewAsType(source, R.id.ly_activity_title, "field 'lyActivityTitle'", LinearLayout.class);
      target.contain = finder.findRequiredViewAsType(source, R.id.contain, "field 'contain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against unbinding twice, because the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields releases the views, so any code that reads them afterwards sees null.
      target.tvTitle = null;
      target.ivTitleMore = null;
      target.tvTitleMore = null;
      target.rlTitleMore = null;
      target.ivTitleBack = null;
      target.lyTitleBack = null;
      target.rlTitleBg = null;
      target.lyActivityTitle = null;
      target.contain = null;

      // Clearing the reference lets the activity be collected and makes a later unbind hit the
      // check above.
      this.target = null;
    }
  }
}
