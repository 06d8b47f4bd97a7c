/*
 * Connects StudyPlanActivity's view fields to views of its layout by id, and sends clicks on the
 * back bar and both tab rows to the activity's onClick. All the work of bind happens in
 * InnerUnbinder's constructor, which keeps the three clickable views so unbind can later remove
 * their listeners and clear every field it filled.
 */
package dalbelia.com.aqsc.vm.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;
import dalbelia.com.aqsc.widget.PullableListView;
import dalbelia.com.aqsc.widget.PullableScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class StudyPlanActivity$$ViewBinder<T extends StudyPlanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle able to undo these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StudyPlanActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here because the target's fields are nulled on unbind, yet
     * their listeners still have to be removed.
     */
    private View lyTitleBackView;

    private View rlPlanNotFinishView;

    private View rlPlanFinishView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with the quoted field description if the id is absent from the
      // layout or the view has another type.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The view is looked up once and then cast, because it serves both as a field and as a click
      // source.
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
      target.lyTitleBack = (LinearLayout) finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      lyTitleBackView = view;
      // Butter Knife's debouncing listener ignores quick repeat taps, so a double tap does not run
      // onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.ivPlanNotFinish = finder.findRequiredViewAsType(source, R.id.iv_plan_not_finish, "field 'ivPlanNotFinish'", ImageView.class);
      target.tvPlanNotFinish = finder.findRequiredViewAsType(source, R.id.tv_plan_not_finish, "field 'tvPlanNotFinish'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_plan_not_finish, "field 'rlPlanNotFinish' and method 'onClick'");
      target.rlPlanNotFinish = (RelativeLayout) finder.castView(view, R.id.rl_plan_not_finish, "field 'rlPlanNotFinish'");
      rlPlanNotFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.ivPlanFinish = finder.findRequiredViewAsType(source, R.id.iv_plan_finish, "field 'ivPlanFinish'", ImageView.class);
      target.tvPlanFinish = finder.findRequiredViewAsType(source, R.id.tv_plan_finish, "field 'tvPlanFinish'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_plan_finish, "field 'rlPlanFinish' and method 'onClick'");
      target.rlPlanFinish = (RelativeLayout) finder.castView(view, R.id.rl_plan_finish, "field 'rlPlanFinish'");
      rlPlanFinishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.plHomeShow = finder.findRequiredViewAsType(source, R.id.pl_home_show, "field 'plHomeShow'", PullableListView.class);
      target.slPullScrollView = finder.findRequiredViewAsType(source, R.id.sl_pull_scroll_view, "field 'slPullScrollView'", PullableScrollView.class);
      target.rlPullToLayout = finder.findRequiredViewAsType(source, R.id.rl_pull_to_layout, "field 'rlPullToLayout'", PullToRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws, because target was set to null the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.lyTitleBack = null;
      target.ivPlanNotFinish = null;
      target.tvPlanNotFinish = null;
      target.rlPlanNotFinish = null;
      target.ivPlanFinish = null;
      target.tvPlanFinish = null;
      target.rlPlanFinish = null;
      target.plHomeShow = null;
      target.slPullScrollView = null;
      target.rlPullToLayout = null;

      // Removing the listeners stops the views from keeping the activity reachable through the
      // anonymous click listeners.
      lyTitleBackView.setOnClickListener(null);
      lyTitleBackView = null;
      rlPlanNotFinishView.setOnClickListener(null);
      rlPlanNotFinishView = null;
      rlPlanFinishView.setOnClickListener(null);
      rlPlanFinishView = null;

      this.target = null;
    }
  }
}
