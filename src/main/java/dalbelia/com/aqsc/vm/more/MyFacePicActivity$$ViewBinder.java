/*
 * Attaches the five views of MyFacePicActivity to its fields and clears them again. bind passes
 * the work to InnerUnbinder, whose constructor looks up each view by id and requires it to exist
 * with the given type. unbind nulls those fields and the held target, and throws
 * IllegalStateException if called a second time.
 */
package dalbelia.com.aqsc.vm.more;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MyFacePicActivity$$ViewBinder<T extends MyFacePicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyFacePicActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field names appear in the error raised when a required view is missing or has
      // the wrong type.
      target.lyTitleBack = finder.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", LinearLayout.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvCj = finder.findRequiredViewAsType(source, R.id.tv_cj, "field 'tvCj'", TextView.class);
      target.tvPicMessage = finder.findRequiredViewAsType(source, R.id.tv_pic_message, "field 'tvPicMessage'", TextView.class);
      target.ivUserFacePic = finder.findRequiredViewAsType(source, R.id.iv_user_face_pic, "field 'ivUserFacePic'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.lyTitleBack = null;
      target.tvTitle = null;
      target.tvCj = null;
      target.tvPicMessage = null;
      target.ivUserFacePic = null;

      this.target = null;
    }
  }
}
