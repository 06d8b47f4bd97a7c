/*
 * Binds MsgListActivity's title, refresh layout and list by id, and routes clicks on the back icon
 * and the title-bar more button to the activity's onClick. The constructor wires everything at
 * once. The two clickable views are kept in the unbinder itself because the activity has no fields
 * for them, which lets unbind remove their listeners. unbind may run only once.
 */
package dalbelia.com.aqsc.vm.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgListActivity$$ViewBinder<T extends MsgListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MsgListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View ivTitleBackView;

    private View tvTitleMoreView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
      ivTitleBackView = view;
      // DebouncingOnClickListener ignores clicks that arrive before the main thread has moved past
      // the previous one, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_title_more, "method 'onClick'");
      tvTitleMoreView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.srl = null;
      target.rvList = null;

      // Removing the listeners stops the views from calling into the activity after unbind.
      ivTitleBackView.setOnClickListener(null);
      ivTitleBackView = null;
      tvTitleMoreView.setOnClickListener(null);
      tvTitleMoreView = null;

      this.target = null;
    }
  }
}
