/*
 * Connects the four row views of a TrainRecordAdapter.ViewHolder to its fields and clears them
 * again. The InnerUnbinder constructor looks up each required view by id and type in the source
 * and throws if one is missing. unbind nulls all four fields and the holder reference, and a
 * second call throws.
 */
package dalbelia.com.aqsc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TrainRecordAdapter$ViewHolder$$ViewBinder<T extends TrainRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TrainRecordAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // TrainRecordAdapter.getView never changes this image view, so it keeps what the layout
      // defines.
      target.ivItemPoint = finder.findRequiredViewAsType(source, R.id.iv_item_point, "field 'ivItemPoint'", ImageView.class);
      target.tvItemTitle = finder.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
      target.tvItemTime = finder.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tvItemTime'", TextView.class);
      target.tvItemCount = finder.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivItemPoint = null;
      target.tvItemTitle = null;
      target.tvItemTime = null;
      target.tvItemCount = null;

      this.target = null;
    }
  }
}
