/*
 * Binds InfoChangeActivity's title bar, input field and prompt label. The InnerUnbinder
 * constructor looks up six views by id in the source and assigns them to the activity's fields,
 * with no listeners attached. unbind nulls those same six fields and drops the target, so a second
 * call finds no target and throws IllegalStateException.
 */
package dalbelia.com.aqsc.vm.user;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class InfoChangeActivity$$ViewBinder<T extends dalbelia.com.aqsc.vm.user.InfoChangeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends dalbelia.com.aqsc.vm.user.InfoChangeActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is a required one, so a layout missing any of these ids makes binding fail
      // instead of leaving a null field.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvTitleMore = finder.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
      target.rlTitleMore = finder.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
      target.tvTitleText = finder.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.tvTitleMore = null;
      target.rlTitleMore = null;
      target.lyTitleBack = null;
      target.etInput = null;
      target.tvTitleText = null;

      this.target = null;
    }
  }
}
