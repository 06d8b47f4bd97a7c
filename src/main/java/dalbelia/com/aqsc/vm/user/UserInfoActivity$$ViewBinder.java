/*
 * Connects UserInfoActivity's annotated fields and its click handler to views that ButterKnife's
 * Finder looks up in a source, and later undoes that link. bind passes the work to InnerUnbinder.
 * Its constructor looks up each view by id and writes it into the activity's field. For the four
 * clickable views it also installs a listener that forwards to the activity's single onClick. The
 * unbinder keeps its own references to those four views so unbind can detach their listeners after
 * the activity's fields are cleared.
 */
package dalbelia.com.aqsc.vm.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the constructor, so the returned Unbinder is the only handle for
    // clearing them again.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener; the four views that get no listener need
     * no copy here.
     */
    private View lyTitleBackView;

    private View rlBirthdayView;

    private View rlPhoneView;

    private View rlEmailView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The description string is the text of the error ButterKnife raises when the id is missing,
      // so it names both the field and the method that depend on this view.
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
      target.lyTitleBack = (LinearLayout) finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      lyTitleBackView = view;
      // A debouncing listener collapses taps that arrive together, so onClick does not run once
      // per tap in a rapid burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The same onClick serves all four views and tells them apart by view id.
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onClick'");
      target.rlBirthday = (RelativeLayout) finder.castView(view, R.id.rl_birthday, "field 'rlBirthday'");
      rlBirthdayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
      target.rlPhone = (RelativeLayout) finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
      rlPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onClick'");
      target.rlEmail = (RelativeLayout) finder.castView(view, R.id.rl_email, "field 'rlEmail'");
      rlEmailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvBirthdayValue = finder.findRequiredViewAsType(source, R.id.tv_birthday_value, "field 'tvBirthdayValue'", TextView.class);
      target.tvPhoneValue = finder.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'tvPhoneValue'", TextView.class);
      target.tvEmailValue = finder.findRequiredViewAsType(source, R.id.tv_email_value, "field 'tvEmailValue'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind reaches this check with target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.rlBirthday = null;
      target.rlPhone = null;
      target.rlEmail = null;
      target.tvBirthdayValue = null;
      target.tvPhoneValue = null;
      target.tvEmailValue = null;

      // Listeners are removed through the stored views because the activity's fields were cleared
      // above and can no longer reach them.
      lyTitleBackView.setOnClickListener(null);
      lyTitleBackView = null;
      rlBirthdayView.setOnClickListener(null);
      rlBirthdayView = null;
      rlPhoneView.setOnClickListener(null);
      rlPhoneView = null;
      rlEmailView.setOnClickListener(null);
      rlEmailView = null;

      // Cleared last; this null is what makes a repeated unbind fail.
      this.target = null;
    }
  }
}
