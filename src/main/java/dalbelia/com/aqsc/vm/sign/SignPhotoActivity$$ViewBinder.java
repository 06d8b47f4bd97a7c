/*
 * Connects the photo-slot screen's fields to views in its layout and sends their clicks to the
 * screen's onClick. bind hands all the work to InnerUnbinder. Its constructor looks up each view
 * by id and stores it on the target. For each clickable view it also attaches a debouncing
 * listener that forwards to target.onClick. The constructor keeps those clickable views in its own
 * fields so that unbind can later detach every listener, null every bound field on the target and
 * drop the target. A binding can be cleared only once.
 */
package dalbelia.com.aqsc.vm.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Accepts SignPhotoActivity or any subclass; the type parameter lets the lookups below assign
 * straight into the target's package-visible fields without casts on the target.
 */
public class SignPhotoActivity$$ViewBinder<T extends SignPhotoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup happens in the constructor, so by the time the Unbinder is returned each
    // required view has been found. If a lookup fails, an exception stops the bind part-way and
    // the fields set before it stay set.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clickable views for the life of one binding; unbind sets target
   * to null, and that null is how a cleared binding is recognised.
   */
  protected static class InnerUnbinder<T extends SignPhotoActivity> implements Unbinder {
    protected T target;

    /**
     * One field per view that gets a click listener, sixteen in all: the back bar, plus the image,
     * delete bar and edit bar of each of the five slots. Each is assigned right after its view is
     * found in the constructor, and unbind uses them to remove the listeners.
     */
    private View view2131297014;

    private View view2131296825;

    private View view2131296968;

    private View view2131296979;

    private View view2131296827;

    private View view2131296970;

    private View view2131296981;

    private View view2131296826;

    private View view2131296969;

    private View view2131296980;

    private View view2131296824;

    private View view2131296967;

    private View view2131296978;

    private View view2131296823;

    private View view2131296966;

    private View view2131296977;

    /**
     * target is final so the anonymous listeners can capture it. source is whatever the Finder
     * searches. A missing view, or a view of the wrong type, makes the Finder throw, and the
     * description string names the affected field and method in that error.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: it holds the raw lookup result until that result is cast
      // into the target field and saved for unbind.
      View view;
      // Display-only views are found and cast in a single call, get no listener, and are not kept
      // for unbind.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.ivTitleMore = finder.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
      target.tvTitleMore = finder.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
      target.rlTitleMore = finder.findRequiredViewAsType(source, R.id.rl_title_more, "field 'rlTitleMore'", RelativeLayout.class);
      // The description names both the field and onClick, because a missing back bar would break
      // both bindings.
      view = finder.findRequiredView(source, R.id.ly_title_back, "field 'lyTitleBack' and method 'onClick'");
      target.lyTitleBack = (LinearLayout) finder.castView(view, R.id.ly_title_back, "field 'lyTitleBack'");
      view2131297014 = view;
      // Every listener forwards to the same target.onClick, which tells the views apart by their
      // id. The debouncing base class drops a click that follows another before the main thread
      // has moved on, so a quick double tap is forwarded only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // Slot one, in the order image, title, time, delete bar and edit bar; the other four slots
      // repeat this pattern with their own ids and fields.
      view = finder.findRequiredView(source, R.id.iv_image_one, "field 'ivImageOne' and method 'onClick'");
      target.ivImageOne = (ImageView) finder.castView(view, R.id.iv_image_one, "field 'ivImageOne'");
      view2131296825 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.tvTitleOne = finder.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
      target.tvTimeOne = finder.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
      // The delete bar gets the same forwarding listener as the image; the activity decides from
      // the id which slot it belongs to.
      view = finder.findRequiredView(source, R.id.ly_delete_one, "field 'lyDeleteOne' and method 'onClick'");
      target.lyDeleteOne = (LinearLayout) finder.castView(view, R.id.ly_delete_one, "field 'lyDeleteOne'");
      view2131296968 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_one, "field 'lyEditOne' and method 'onClick'");
      target.lyEditOne = (LinearLayout) finder.castView(view, R.id.ly_edit_one, "field 'lyEditOne'");
      view2131296979 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // Slot two follows the same sequence as slot one.
      view = finder.findRequiredView(source, R.id.iv_image_two, "field 'ivImageTwo' and method 'onClick'");
      target.ivImageTwo = (ImageView) finder.castView(view, R.id.iv_image_two, "field 'ivImageTwo'");
      view2131296827 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.tvTitleTwo = finder.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
      target.tvTimeTwo = finder.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
      view = finder.findRequiredView(source, R.id.ly_delete_two, "field 'lyDeleteTwo' and method 'onClick'");
      target.lyDeleteTwo = (LinearLayout) finder.castView(view, R.id.ly_delete_two, "field 'lyDeleteTwo'");
      view2131296970 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_two, "field 'lyEditTwo' and method 'onClick'");
      target.lyEditTwo = (LinearLayout) finder.castView(view, R.id.ly_edit_two, "field 'lyEditTwo'");
      view2131296981 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // Slot three, with the same five views and three listeners.
      view = finder.findRequiredView(source, R.id.iv_image_three, "field 'ivImageThree' and method 'onClick'");
      target.ivImageThree = (ImageView) finder.castView(view, R.id.iv_image_three, "field 'ivImageThree'");
      view2131296826 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.tvTitleThree = finder.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
      target.tvTimeThree = finder.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tvTimeThree'", TextView.class);
      view = finder.findRequiredView(source, R.id.ly_delete_three, "field 'lyDeleteThree' and method 'onClick'");
      target.lyDeleteThree = (LinearLayout) finder.castView(view, R.id.ly_delete_three, "field 'lyDeleteThree'");
      view2131296969 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_three, "field 'lyEditThree' and method 'onClick'");
      target.lyEditThree = (LinearLayout) finder.castView(view, R.id.ly_edit_three, "field 'lyEditThree'");
      view2131296980 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // Slot four, with the same five views and three listeners.
      view = finder.findRequiredView(source, R.id.iv_image_four, "field 'ivImageFour' and method 'onClick'");
      target.ivImageFour = (ImageView) finder.castView(view, R.id.iv_image_four, "field 'ivImageFour'");
      view2131296824 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.tvTitleFour = finder.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
      target.tvTimeFour = finder.findRequiredViewAsType(source, R.id.tv_time_four, "field 'tvTimeFour'", TextView.class);
      view = finder.findRequiredView(source, R.id.ly_delete_four, "field 'lyDeleteFour' and method 'onClick'");
      target.lyDeleteFour = (LinearLayout) finder.castView(view, R.id.ly_delete_four, "field 'lyDeleteFour'");
      view2131296967 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_four, "field 'lyEditFour' and method 'onClick'");
      target.lyEditFour = (LinearLayout) finder.castView(view, R.id.ly_edit_four, "field 'lyEditFour'");
      view2131296978 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // Slot five, the last one bound; after its edit bar the target has all thirty view fields
      // set.
      view = finder.findRequiredView(source, R.id.iv_image_five, "field 'ivImageFive' and method 'onClick'");
      target.ivImageFive = (ImageView) finder.castView(view, R.id.iv_image_five, "field 'ivImageFive'");
      view2131296823 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.tvTitleFive = finder.findRequiredViewAsType(source, R.id.tv_title_five, "field 'tvTitleFive'", TextView.class);
      target.tvTimeFive = finder.findRequiredViewAsType(source, R.id.tv_time_five, "field 'tvTimeFive'", TextView.class);
      view = finder.findRequiredView(source, R.id.ly_delete_five, "field 'lyDeleteFive' and method 'onClick'");
      target.lyDeleteFive = (LinearLayout) finder.castView(view, R.id.ly_delete_five, "field 'lyDeleteFive'");
      view2131296966 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ly_edit_five, "field 'lyEditFive' and method 'onClick'");
      target.lyEditFive = (LinearLayout) finder.castView(view, R.id.ly_edit_five, "field 'lyEditFive'");
      view2131296977 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    /**
     * Runs once per binding: a second call finds target already null and throws. It removes no
     * views from the layout; it only drops references and listeners.
     */
    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is nulled, so activity code that reads a view after
      // unbind gets a NullPointerException rather than a stale view.
      target.tvTitle = null;
      target.ivTitleMore = null;
      target.tvTitleMore = null;
      target.rlTitleMore = null;
      target.lyTitleBack = null;
      target.ivImageOne = null;
      target.tvTitleOne = null;
      target.tvTimeOne = null;
      target.lyDeleteOne = null;
      target.lyEditOne = null;
      target.ivImageTwo = null;
      target.tvTitleTwo = null;
      target.tvTimeTwo = null;
      target.lyDeleteTwo = null;
      target.lyEditTwo = null;
      target.ivImageThree = null;
      target.tvTitleThree = null;
      target.tvTimeThree = null;
      target.lyDeleteThree = null;
      target.lyEditThree = null;
      target.ivImageFour = null;
      target.tvTitleFour = null;
      target.tvTimeFour = null;
      target.lyDeleteFour = null;
      target.lyEditFour = null;
      target.ivImageFive = null;
      target.tvTitleFive = null;
      target.tvTimeFive = null;
      target.lyDeleteFive = null;
      target.lyEditFive = null;

      // Listeners are removed through the stored views, because the target's fields were set to
      // null just above. Once this is done, the views no longer hold the anonymous listeners that
      // capture the target.
      view2131297014.setOnClickListener(null);
      view2131297014 = null;
      view2131296825.setOnClickListener(null);
      view2131296825 = null;
      view2131296968.setOnClickListener(null);
      view2131296968 = null;
      view2131296979.setOnClickListener(null);
      view2131296979 = null;
      view2131296827.setOnClickListener(null);
      view2131296827 = null;
      view2131296970.setOnClickListener(null);
      view2131296970 = null;
      view2131296981.setOnClickListener(null);
      view2131296981 = null;
      view2131296826.setOnClickListener(null);
      view2131296826 = null;
      view2131296969.setOnClickListener(null);
      view2131296969 = null;
      view2131296980.setOnClickListener(null);
      view2131296980 = null;
      view2131296824.setOnClickListener(null);
      view2131296824 = null;
      view2131296967.setOnClickListener(null);
      view2131296967 = null;
      view2131296978.setOnClickListener(null);
      view2131296978 = null;
      view2131296823.setOnClickListener(null);
      view2131296823 = null;
      view2131296966.setOnClickListener(null);
      view2131296966 = null;
      view2131296977.setOnClickListener(null);
      view2131296977 = null;

      // Cleared last; this null is what makes any later call to unbind throw at the guard.
      this.target = null;
    }
  }
}
