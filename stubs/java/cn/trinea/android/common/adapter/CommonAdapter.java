// Stand-in for cn.trinea.android.common's CommonAdapter: a ListView adapter over a list, with the members its subclasses here call.
package cn.trinea.android.common.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Shows the given list (kept, not copied, so changes to it show after notifyDataSetChanged).
 * Subclasses write getView.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private final Activity activity;
    private final List<T> list;

    public CommonAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected LayoutInflater getLayoutInflater() {
        return activity.getLayoutInflater();
    }

    protected Resources getRes() {
        return activity.getResources();
    }
}
