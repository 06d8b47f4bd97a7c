/*
 * Connects TrainDetailActivity's view fields and click handling to the views found in a layout
 * source. The InnerUnbinder constructor looks up each view by id through Finder, writes it into
 * the activity's fields and attaches click listeners that all forward to target.onClick. The five
 * views that get a listener are also kept in this class, so unbind can detach them later. unbind
 * clears every field it set, and a second call throws.
 */
package dalbelia.com.aqsc.vm.train;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

/**
 * bind does every lookup at once, inside the unbinder's constructor, so every listed view must
 * already exist in source when it is called.
 */
public class TrainDetailActivity$$ViewBinder<T extends TrainDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * A null target marks this unbinder as cleared, and unbind checks it.
   */
  protected static class InnerUnbinder<T extends TrainDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these five fields holds one view that got a click listener and is kept only so
     * unbind can remove that listener; the activity has no field of its own for three of them.
     */
    private View view2131296884;

    private View view2131297456;

    private View view2131296919;

    private View view2131296920;

    private View view2131296921;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the id is absent from source or the view is not of the
      // given class, and the quoted text names the field in that error.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
      target.ivCoverImage = finder.findRequiredViewAsType(source, R.id.iv_coverImage, "field 'ivCoverImage'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      target.rlExam = finder.findRequiredViewAsType(source, R.id.rl_exam, "field 'rlExam'", RelativeLayout.class);
      target.ivExam = finder.findRequiredViewAsType(source, R.id.iv_exam, "field 'ivExam'", ImageView.class);
      target.tvExamName = finder.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
      target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
      target.tvPassScore = finder.findRequiredViewAsType(source, R.id.tv_pass_score, "field 'tvPassScore'", TextView.class);
      target.tvJoinTimes = finder.findRequiredViewAsType(source, R.id.tv_join_times, "field 'tvJoinTimes'", TextView.class);
      target.tvAllowTimes = finder.findRequiredViewAsType(source, R.id.tv_allow_times, "field 'tvAllowTimes'", TextView.class);
      target.tvTotalScore = finder.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
      target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
      // tv_join_exam is both a field and a click target, so it is looked up once as a plain View,
      // cast for the field and reused for the listener.
      view = finder.findRequiredView(source, R.id.tv_join_exam, "field 'tvJoinExam' and method 'onClick'");
      target.tvJoinExam = (TextView) finder.castView(view, R.id.tv_join_exam, "field 'tvJoinExam'");
      view2131297456 = view;
      // Every listener forwards to the same target.onClick, which branches on the view id; the
      // debouncing base drops quick repeated taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onClick'");
      target.llTab3 = (LinearLayout) finder.castView(view, R.id.ll_tab3, "field 'llTab3'");
      view2131296921 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The back button and the first two tabs have click handlers but no activity field, so their
      // views live only in this unbinder.
      view = finder.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
      view2131296884 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tab1, "method 'onClick'");
      view2131296919 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tab2, "method 'onClick'");
      view2131296920 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // List order matters because tabChange uses one index into both tabs and vline, so tab1
      // pairs with v1, tab2 with v2 and tab3 with v3.
      target.tabs = Utils.listOf(
          (TextView) finder.findRequiredView(source, R.id.tab1, "field 'tabs'"), 
          (TextView) finder.findRequiredView(source, R.id.tab2, "field 'tabs'"), 
          (TextView) finder.findRequiredView(source, R.id.tab3, "field 'tabs'"));
      target.vline = Utils.listOf(
          finder.findRequiredView(source, R.id.v1, "field 'vline'"), 
          finder.findRequiredView(source, R.id.v2, "field 'vline'"), 
          finder.findRequiredView(source, R.id.v3, "field 'vline'"));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the activity from referencing its views after unbind.
      target.tvTitle = null;
      target.tvDes = null;
      target.ivCoverImage = null;
      target.tvName = null;
      target.tvTime = null;
      target.tvDuration = null;
      target.rvList = null;
      target.rlExam = null;
      target.ivExam = null;
      target.tvExamName = null;
      target.tvHour = null;
      target.tvPassScore = null;
      target.tvJoinTimes = null;
      target.tvAllowTimes = null;
      target.tvTotalScore = null;
      target.tvResult = null;
      target.tvJoinExam = null;
      target.llTab3 = null;
      target.tabs = null;
      target.vline = null;

      // The anonymous listeners capture target, so removing them cuts the link from the views back
      // to the activity.
      view2131297456.setOnClickListener(null);
      view2131297456 = null;
      view2131296921.setOnClickListener(null);
      view2131296921 = null;
      view2131296884.setOnClickListener(null);
      view2131296884 = null;
      view2131296919.setOnClickListener(null);
      view2131296919 = null;
      view2131296920.setOnClickListener(null);
      view2131296920 = null;

      this.target = null;
    }
  }
}
