/*
 * Connects an InvDetailsActivity instance to its layout views, and later undoes that link. bind
 * hands the finder, target and source to a new InnerUnbinder. Its constructor looks up each view
 * listed there and stores it in the matching target field. It also attaches a debounced click
 * listener to the six picture views, and that listener forwards to target.onViewClicked. The same
 * six views are kept in the unbinder's own fields so that unbind can detach their listeners after
 * nulling the target fields. Each binding can be undone once; a second unbind throws.
 */
package dalbelia.com.aqsc.vm.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.widget.StarBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Holds no state of its own: each bind call creates a fresh InnerUnbinder, so every binding keeps
 * its own target and listener views.
 */
public class InvDetailsActivity$$ViewBinder<T extends dalbelia.com.aqsc.vm.more.InvDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Lives for one binding. The target field doubles as the bound marker: it is set in the
   * constructor and nulled at the end of unbind.
   */
  protected static class InnerUnbinder<T extends dalbelia.com.aqsc.vm.more.InvDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the five below keep the picture views that received click listeners. They are
     * separate from the target's fields, so unbind can still reach the views to remove the
     * listeners.
     */
    private View view2131296869;

    private View view2131296874;

    private View view2131296872;

    private View view2131296870;

    private View view2131296875;

    private View view2131296873;

    /**
     * Lookups run in the order written. findRequiredView throws when the id is missing from
     * source, so binding stops at the first missing view and leaves the fields assigned before it
     * set.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // vBar, vOne and vTwo are bound as plain View with no type check; every other field uses
      // findRequiredViewAsType, which also checks the view's class.
      target.vBar = finder.findRequiredView(source, R.id.v_bar, "field 'vBar'");
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.tvInveTime = finder.findRequiredViewAsType(source, R.id.tv_inve_time, "field 'tvInveTime'", TextView.class);
      target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
      target.tvPostName = finder.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
      target.tvProblemPlease = finder.findRequiredViewAsType(source, R.id.tv_problem_please, "field 'tvProblemPlease'", TextView.class);
      target.tvProblemDes = finder.findRequiredViewAsType(source, R.id.tv_problem_des, "field 'tvProblemDes'", TextView.class);
      target.tvProblemDesc = finder.findRequiredViewAsType(source, R.id.tv_problem_desc, "field 'tvProblemDesc'", TextView.class);
      // The description names both the field and the click method, so a lookup error reports both
      // uses. The same view object is cast into the field, saved for unbind and given the
      // listener.
      view = finder.findRequiredView(source, R.id.iv_pic_one, "field 'ivPicOne' and method 'onViewClicked'");
      target.ivPicOne = finder.castView(view, R.id.iv_pic_one, "field 'ivPicOne'");
      view2131296869 = view;
      // DebouncingOnClickListener passes a click on to doClick and ignores another click that
      // arrives before the first has finished being dispatched.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // Each picture passes the clicked view itself, and onViewClicked tells the six apart by
          // its id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_pic_two, "field 'ivPicTwo' and method 'onViewClicked'");
      target.ivPicTwo = finder.castView(view, R.id.iv_pic_two, "field 'ivPicTwo'");
      view2131296874 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_pic_three, "field 'ivPicThree' and method 'onViewClicked'");
      target.ivPicThree = finder.castView(view, R.id.iv_pic_three, "field 'ivPicThree'");
      view2131296872 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
      target.vOne = finder.findRequiredView(source, R.id.v_one, "field 'vOne'");
      target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
      target.vTwo = finder.findRequiredView(source, R.id.v_two, "field 'vTwo'");
      target.lyTwo = finder.findRequiredViewAsType(source, R.id.ly_two, "field 'lyTwo'", LinearLayout.class);
      target.tvProblemDescAfter = finder.findRequiredViewAsType(source, R.id.tv_problem_desc_after, "field 'tvProblemDescAfter'", TextView.class);
      // The after-photo row is wired the same way as the first three pictures, with its own saved
      // view fields.
      view = finder.findRequiredView(source, R.id.iv_pic_one_after, "field 'ivPicOneAfter' and method 'onViewClicked'");
      target.ivPicOneAfter = finder.castView(view, R.id.iv_pic_one_after, "field 'ivPicOneAfter'");
      view2131296870 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_pic_two_after, "field 'ivPicTwoAfter' and method 'onViewClicked'");
      target.ivPicTwoAfter = finder.castView(view, R.id.iv_pic_two_after, "field 'ivPicTwoAfter'");
      view2131296875 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_pic_three_after, "field 'ivPicThreeAfter' and method 'onViewClicked'");
      target.ivPicThreeAfter = finder.castView(view, R.id.iv_pic_three_after, "field 'ivPicThreeAfter'");
      view2131296873 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvChickPlease = finder.findRequiredViewAsType(source, R.id.tv_chick_please, "field 'tvChickPlease'", TextView.class);
      target.tvProblemPro = finder.findRequiredViewAsType(source, R.id.tv_problem_pro, "field 'tvProblemPro'", TextView.class);
      target.tvPersonLiable = finder.findRequiredViewAsType(source, R.id.tv_person_liable, "field 'tvPersonLiable'", TextView.class);
      target.sbEvaluateStart = finder.findRequiredViewAsType(source, R.id.sb_evaluate_start, "field 'sbEvaluateStart'", StarBar.class);
      target.tvInveEndTime = finder.findRequiredViewAsType(source, R.id.tv_inve_end_time, "field 'tvInveEndTime'", TextView.class);
    }

    /**
     * Clears in the order fields, listeners, then target, so a repeated call finds target null and
     * throws before touching views already released.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vBar = null;
      target.tvTitle = null;
      target.lyTitleBack = null;
      target.tvInveTime = null;
      target.tvUserName = null;
      target.tvPostName = null;
      target.tvProblemPlease = null;
      target.tvProblemDes = null;
      target.tvProblemDesc = null;
      target.ivPicOne = null;
      target.ivPicTwo = null;
      target.ivPicThree = null;
      target.tvState = null;
      target.vOne = null;
      target.rlOne = null;
      target.vTwo = null;
      target.lyTwo = null;
      target.tvProblemDescAfter = null;
      target.ivPicOneAfter = null;
      target.ivPicTwoAfter = null;
      target.ivPicThreeAfter = null;
      target.tvChickPlease = null;
      target.tvProblemPro = null;
      target.tvPersonLiable = null;
      target.sbEvaluateStart = null;
      target.tvInveEndTime = null;

      // Removing the listeners drops the anonymous listeners' hold on the captured target, so
      // views that outlive the binding no longer keep the activity reachable.
      view2131296869.setOnClickListener(null);
      view2131296869 = null;
      view2131296874.setOnClickListener(null);
      view2131296874 = null;
      view2131296872.setOnClickListener(null);
      view2131296872 = null;
      view2131296870.setOnClickListener(null);
      view2131296870 = null;
      view2131296875.setOnClickListener(null);
      view2131296875 = null;
      view2131296873.setOnClickListener(null);
      view2131296873 = null;

      this.target = null;
    }
  }
}
