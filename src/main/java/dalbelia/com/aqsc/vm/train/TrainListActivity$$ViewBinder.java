/*
 * Wires TrainListActivity to its layout. The bind method creates an InnerUnbinder whose
 * constructor finds the title, title-more, refresh-layout and list views in the source and assigns
 * them to the activity's fields. It also attaches debounced click listeners to the title-more and
 * back views, and both forward to the activity's onClick. The unbinder keeps those two clickable
 * views so unbind can detach their listeners. unbind clears every field it set and then drops the
 * target, so a second call throws IllegalStateException.
 */
package dalbelia.com.aqsc.vm.train;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainListActivity$$ViewBinder<T extends dalbelia.com.aqsc.vm.train.TrainListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends dalbelia.com.aqsc.vm.train.TrainListActivity> implements Unbinder {
    private View view2131296884;

    private View view2131297642;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      // The title-more view is looked up once as a plain View so that one reference can be cast
      // into the field, kept for unbind and given a listener.
      view = finder.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onClick'");
      target.tvTitleMore = finder.castView(view, R.id.tv_title_more, "field 'tvTitleMore'");
      view2131297642 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.srl = finder.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
      target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
      // The back view gets no field on the activity; it is held here only so unbind can remove its
      // listener.
      view = finder.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
      view2131296884 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.tvTitleMore = null;
      target.srl = null;
      target.rvList = null;

      view2131297642.setOnClickListener(null);
      view2131297642 = null;
      view2131296884.setOnClickListener(null);
      view2131296884 = null;

      this.target = null;
    }
  }
}
