/*
 * Attaches TrainFilterActivity's view fields to views found in a source by id, and sends clicks
 * from four of them (back layout, start time, end time and department) to the activity's onClick.
 * bind does all of its work eagerly in the InnerUnbinder constructor, and each lookup is a
 * required one made through the finder. The unbinder keeps the target and the four clickable views
 * so that unbind can later clear the fields and detach the listeners; calling unbind a second time
 * throws.
 */
package dalbelia.com.aqsc.vm.census;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TrainFilterActivity$$ViewBinder<T extends TrainFilterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup runs inside this constructor, and the returned Unbinder is the only handle for
    // releasing what it set up.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TrainFilterActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields hold the clickable views so that unbind can remove their listeners; the
     * binding step keeps no other reference to them.
     */
    private View view2131297014;

    private View view2131297578;

    private View view2131297387;

    private View view2131297363;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The view is fetched untyped and cast afterwards because the same object serves both as the
      // typed field and as the click target.
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
      target.lyTitleBack = (LinearLayout) finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      view2131297014 = view;
      // The clicked view is passed on unchanged so that the activity's onClick can switch on its
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
      target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
      view2131297578 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
      target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
      view2131297387 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.btnFilter = finder.findRequiredViewAsType(source, R.id.btn_filter, "field 'btnFilter'", Button.class);
      view = finder.findRequiredView(source, R.id.tv_dept, "field 'tvDept' and method 'onClick'");
      target.tvDept = (TextView) finder.castView(view, R.id.tv_dept, "field 'tvDept'");
      view2131297363 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // No listener is set on the spinner; the activity handles selection itself in initEvents.
      target.spList = finder.findRequiredViewAsType(source, R.id.sp_list, "field 'spList'", Spinner.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of unbind, so a repeated call fails here rather than on
      // the view fields it has already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.etName = null;
      target.tvStartTime = null;
      target.tvEndTime = null;
      target.btnFilter = null;
      target.tvDept = null;
      target.spList = null;

      // Removing the listeners drops the anonymous callbacks, each of which refers back to the
      // target.
      view2131297014.setOnClickListener(null);
      view2131297014 = null;
      view2131297578.setOnClickListener(null);
      view2131297578 = null;
      view2131297387.setOnClickListener(null);
      view2131297387 = null;
      view2131297363.setOnClickListener(null);
      view2131297363 = null;

      // Clearing the target marks this unbinder as used up.
      this.target = null;
    }
  }
}
