/*
 * Connects RoleActivity's view fields to the views of its layout and disconnects them again. bind
 * hands the work to InnerUnbinder, whose constructor looks up each view by id and stores it on the
 * activity, and whose unbind clears the same fields. The unbinder keeps the activity reference so
 * it can undo the binding, and unbind may run only once.
 */
package dalbelia.com.aqsc.vm.manage;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RoleActivity$$ViewBinder<T extends RoleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends RoleActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing or the view has another type; the
      // quoted text names the field in that error.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvIdCard = finder.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
      target.tvDept = finder.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
      target.tvPost = finder.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
      target.tvRole = finder.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
      target.rbItemYes = finder.findRequiredViewAsType(source, R.id.rb_item_yes, "field 'rbItemYes'", RadioButton.class);
      target.rbItemNo = finder.findRequiredViewAsType(source, R.id.rb_item_no, "field 'rbItemNo'", RadioButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every field lets the views be collected even while the activity object is still
      // referenced.
      target.tvTitle = null;
      target.lyTitleBack = null;
      target.tvUsername = null;
      target.tvName = null;
      target.tvIdCard = null;
      target.tvDept = null;
      target.tvPost = null;
      target.tvRole = null;
      target.rbItemYes = null;
      target.rbItemNo = null;

      this.target = null;
    }
  }
}
