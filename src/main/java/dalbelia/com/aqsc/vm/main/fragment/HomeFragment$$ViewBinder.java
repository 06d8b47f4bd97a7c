/*
 * Binds the views of HomeFragment's layout to the fragment's fields and sends their clicks to its
 * onClick. bind returns an InnerUnbinder, and its constructor does every lookup through the given
 * Finder against source, casting each view to its field's type. Ten of those views also get a
 * DebouncingOnClickListener that forwards to target.onClick, and each of the ten is kept in a
 * view… field of the unbinder. unbind must follow bind and run only once: it clears the target's
 * fields, detaches the ten listeners, then drops the target, so a second call throws.
 */
package dalbelia.com.aqsc.vm.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned unbinder holds both the target and the clickable views, so the caller has to
    // keep it and call unbind when those views are discarded; until then the fragment stays
    // reachable through it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Static, so it holds no outer instance; target is its only link to the fragment, and unbind
   * nulls it last so that it doubles as the already-cleared flag.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * Each view… field keeps one view that received a click listener here, so that unbind can
     * reach it and remove the listener; views bound only to a field need no such slot.
     */
    private View view2131297207;

    private View view2131296990;

    private View view2131296991;

    private View view2131296988;

    private View view2131296987;

    private View view2131296986;

    private View view2131297482;

    private View view2131297651;

    private View view2131296992;

    private View view2131296989;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Every lookup is required, and the description string names the field and/or method that
      // wanted the view, for the error raised when it is missing; vBar is a plain View, so it
      // skips the typed lookup.
      target.vBar = finder.findRequiredView(source, R.id.v_bar, "field 'vBar'");
      target.ivTitleBack = finder.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivTitleMore = finder.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
      // A view that is both a field and a click target is looked up once: castView gives the typed
      // reference for the field, while the raw view goes into its slot and gets the listener.
      view = finder.findRequiredView(source, R.id.rl_title_more, "field 'rlTitleMore' and method 'onClick'");
      target.rlTitleMore = finder.castView(view, R.id.rl_title_more, "field 'rlTitleMore'");
      view2131297207 = view;
      // The clicked view is handed through to target.onClick, which switches on its id, so all ten
      // listeners can share the one method; the debouncing base class suppresses rapid repeat
      // clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_home_open_course, "field 'ly_home_open_course' and method 'onClick'");
      target.ly_home_open_course = finder.castView(view, R.id.ly_home_open_course, "field 'ly_home_open_course'");
      view2131296990 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_home_study, "field 'lyHomeStudy' and method 'onClick'");
      target.lyHomeStudy = finder.castView(view, R.id.ly_home_study, "field 'lyHomeStudy'");
      view2131296991 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_home_my_text, "field 'lyHomeMyTest' and method 'onClick'");
      target.lyHomeMyTest = finder.castView(view, R.id.ly_home_my_text, "field 'lyHomeMyTest'");
      view2131296988 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_home_my_plan, "field 'lyHomeMyPlan' and method 'onClick'");
      target.lyHomeMyPlan = finder.castView(view, R.id.ly_home_my_plan, "field 'lyHomeMyPlan'");
      view2131296987 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_home_my_exam, "field 'lyHomeMyExam' and method 'onClick'");
      target.lyHomeMyExam = finder.castView(view, R.id.ly_home_my_exam, "field 'lyHomeMyExam'");
      view2131296986 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Field-only bindings: typed lookups with no listener and no slot, so unbind only has to
      // null the target field.
      target.etHomeSearch = finder.findRequiredViewAsType(source, R.id.et_home_search, "field 'etHomeSearch'", EditText.class);
      target.rlHomeSearch = finder.findRequiredViewAsType(source, R.id.rl_home_search, "field 'rlHomeSearch'", RelativeLayout.class);
      target.rvTrain = finder.findRequiredViewAsType(source, R.id.rv_train, "field 'rvTrain'", RecyclerView.class);
      target.rvMsg = finder.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_msg_more, "field 'tvMsgMore' and method 'onClick'");
      target.tvMsgMore = finder.castView(view, R.id.tv_msg_more, "field 'tvMsgMore'");
      view2131297482 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_train_more, "field 'tvTrainMore' and method 'onClick'");
      target.tvTrainMore = finder.castView(view, R.id.tv_train_more, "field 'tvTrainMore'");
      view2131297651 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvCourse = finder.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
      target.rlNotice = finder.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
      target.rlCourse = finder.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
      target.ivBanner = finder.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
      // ly_home_train and ly_home_notice have no field on the target and are bound only for
      // clicks, so the slot is the only reference the unbinder keeps to them.
      view = finder.findRequiredView(source, R.id.ly_home_train, "method 'onClick'");
      view2131296992 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_home_notice, "method 'onClick'");
      view2131296989 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling all twenty-one fields lets the fragment drop its references to the old view tree;
      // any fragment code that reads these fields after unbind sees null.
      target.vBar = null;
      target.ivTitleBack = null;
      target.lyTitleBack = null;
      target.tvTitle = null;
      target.ivTitleMore = null;
      target.rlTitleMore = null;
      target.ly_home_open_course = null;
      target.lyHomeStudy = null;
      target.lyHomeMyTest = null;
      target.lyHomeMyPlan = null;
      target.lyHomeMyExam = null;
      target.etHomeSearch = null;
      target.rlHomeSearch = null;
      target.rvTrain = null;
      target.rvMsg = null;
      target.tvMsgMore = null;
      target.tvTrainMore = null;
      target.tvCourse = null;
      target.rlNotice = null;
      target.rlCourse = null;
      target.ivBanner = null;

      // Each listener is removed before its slot is nulled, since afterwards the view could not be
      // reached; the order among the ten does not matter.
      view2131297207.setOnClickListener(null);
      view2131297207 = null;
      view2131296990.setOnClickListener(null);
      view2131296990 = null;
      view2131296991.setOnClickListener(null);
      view2131296991 = null;
      view2131296988.setOnClickListener(null);
      view2131296988 = null;
      view2131296987.setOnClickListener(null);
      view2131296987 = null;
      view2131296986.setOnClickListener(null);
      view2131296986 = null;
      view2131297482.setOnClickListener(null);
      view2131297482 = null;
      view2131297651.setOnClickListener(null);
      view2131297651 = null;
      view2131296992.setOnClickListener(null);
      view2131296992 = null;
      view2131296989.setOnClickListener(null);
      view2131296989 = null;

      // Done last, so that any later unbind call hits the check at the top.
      this.target = null;
    }
  }
}
