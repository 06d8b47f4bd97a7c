/*
 * Connects the ten views of a TrainReportAdapter.ViewHolder row to its fields and clears them
 * again. bind returns an InnerUnbinder whose constructor resolves each view by id in the source,
 * requires it to exist and match the declared class, and assigns it to the holder's field. unbind
 * sets the same ten fields to null and then drops the holder reference, so each unbinder serves
 * one bind and one unbind.
 */
package dalbelia.com.aqsc.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TrainReportAdapter$ViewHolder$$ViewBinder<T extends TrainReportAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TrainReportAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing view or a class mismatch throws at once, with the quoted field name in the
      // message.
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvStudyTime = finder.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
      target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      target.tvClassTime = finder.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
      target.tvPeopleCount = finder.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
      target.tvCreatePeople = finder.findRequiredViewAsType(source, R.id.tv_create_people, "field 'tvCreatePeople'", TextView.class);
      target.tvStay = finder.findRequiredViewAsType(source, R.id.tv_stay, "field 'tvStay'", TextView.class);
      // lyBg is the row container whose background the adapter recolors by position.
      target.lyBg = finder.findRequiredViewAsType(source, R.id.ly_bg, "field 'lyBg'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind again after clearing throws instead of silently doing nothing, so a double
      // release is reported.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvNumber = null;
      target.tvName = null;
      target.tvTime = null;
      target.tvStudyTime = null;
      target.tvCompany = null;
      target.tvClassTime = null;
      target.tvPeopleCount = null;
      target.tvCreatePeople = null;
      target.tvStay = null;
      target.lyBg = null;

      this.target = null;
    }
  }
}
