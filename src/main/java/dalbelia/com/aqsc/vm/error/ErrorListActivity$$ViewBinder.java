/*
 * Binds the error-list activity's view fields to views found by id in a source, wires the back row
 * and the two tab rows to the activity's onClick, and later undoes both. bind only creates an
 * InnerUnbinder, whose constructor does every lookup at once. The unbinder keeps the three
 * clickable views so unbind can still clear their listeners after it has nulled the activity's
 * fields. unbind runs once: it nulls target at the end, so a second call throws.
 */
package dalbelia.com.aqsc.vm.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;
import dalbelia.com.aqsc.widget.PullableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ErrorListActivity$$ViewBinder<T extends ErrorListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller keeps the returned Unbinder; it holds the only references needed to undo this
    // binding later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ErrorListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the activity's field so that unbind can still reach this view to remove its
     * listener after that field is nulled.
     */
    private View lyTitleBackView;

    private View rlMyTestView;

    private View rlAnalogExamView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails, naming the quoted field, when the id is missing from the source;
      // every field below must exist in the layout.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
      target.lyTitleBack = (LinearLayout) finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      lyTitleBackView = view;
      // The debouncing listener drops a second click that arrives while the first is still being
      // handled, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.ivMyTest = finder.findRequiredViewAsType(source, R.id.iv_my_test, "field 'ivMyTest'", ImageView.class);
      target.tvMyTest = finder.findRequiredViewAsType(source, R.id.tv_my_test, "field 'tvMyTest'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_my_test, "field 'rlMyTest' and method 'onClick'");
      target.rlMyTest = (RelativeLayout) finder.castView(view, R.id.rl_my_test, "field 'rlMyTest'");
      rlMyTestView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.ivAnalogExam = finder.findRequiredViewAsType(source, R.id.iv_analog_exam, "field 'ivAnalogExam'", ImageView.class);
      target.tvAnalogExam = finder.findRequiredViewAsType(source, R.id.tv_analog_exam, "field 'tvAnalogExam'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_analog_exam, "field 'rlAnalogExam' and method 'onClick'");
      target.rlAnalogExam = (RelativeLayout) finder.castView(view, R.id.rl_analog_exam, "field 'rlAnalogExam'");
      rlAnalogExamView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // The list field takes its view from the id pl_home_show, so the layout must contain that id
      // rather than one named after the field.
      target.plErrorShow = finder.findRequiredViewAsType(source, R.id.pl_home_show, "field 'plErrorShow'", PullableListView.class);
      target.rlPullToLayout = finder.findRequiredViewAsType(source, R.id.rl_pull_to_layout, "field 'rlPullToLayout'", PullToRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after a completed unbind, which makes a repeat call an error instead
      // of a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.ivMyTest = null;
      target.tvMyTest = null;
      target.rlMyTest = null;
      target.ivAnalogExam = null;
      target.tvAnalogExam = null;
      target.rlAnalogExam = null;
      target.plErrorShow = null;
      target.rlPullToLayout = null;

      // Removing the listeners drops the anonymous classes that capture target, so the views no
      // longer keep the activity reachable.
      lyTitleBackView.setOnClickListener(null);
      lyTitleBackView = null;
      rlMyTestView.setOnClickListener(null);
      rlMyTestView = null;
      rlAnalogExamView.setOnClickListener(null);
      rlAnalogExamView = null;

      // Cleared last, after all field and listener work, so that any later unbind call fails at
      // the check above.
      this.target = null;
    }
  }
}
