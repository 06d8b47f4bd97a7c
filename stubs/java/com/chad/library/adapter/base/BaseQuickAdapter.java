// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter: only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: one row per item, bound by convert. Rows send item
 * clicks and the child clicks registered with BaseViewHolder.addOnClickListener. Items that are
 * IExpandable can be expanded (their sub-items are inserted after them) and collapsed.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * The context of the RecyclerView, set when the first row is created.
     */
    protected Context mContext;

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * The layout of rows of the given view type.
     */
    int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    void onChildClick(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /**
     * The item at the position, or null when there is none.
     */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * The list the adapter shows (the one given to setNewData); never null.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Shows the given list (kept, not copied); null shows an empty list.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends the items; null adds nothing.
     */
    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /**
     * Inserts the sub-items of the expandable item at the position after it (with the sub-items of
     * those that are expanded themselves), marks it expanded and rebinds its row.
     *
     * @return the number of rows inserted
     */
    public int expand(int position) {
        IExpandable<?> item = expandableAt(position);
        if (item == null) {
            return 0;
        }
        int count = 0;
        if (!item.isExpanded()) {
            List<T> rows = new ArrayList<>();
            addVisibleRows(item, rows);
            data.addAll(position + 1, rows);
            count = rows.size();
            item.setExpanded(true);
            notifyItemRangeInserted(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    /**
     * Removes the rows shown under the expandable item at the position, marks it collapsed and
     * rebinds its row. Sub-items keep their own expanded state.
     *
     * @return the number of rows removed
     */
    public int collapse(int position) {
        IExpandable<?> item = expandableAt(position);
        if (item == null) {
            return 0;
        }
        int count = 0;
        if (item.isExpanded()) {
            List<T> rows = new ArrayList<>();
            addVisibleRows(item, rows);
            count = rows.size();
            data.subList(position + 1, position + 1 + count).clear();
            item.setExpanded(false);
            notifyItemRangeRemoved(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    private IExpandable<?> expandableAt(int position) {
        T item = getItem(position);
        return item instanceof IExpandable ? (IExpandable<?>) item : null;
    }

    @SuppressWarnings("unchecked")
    private void addVisibleRows(IExpandable<?> item, List<T> rows) {
        List<?> subItems = item.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object sub : subItems) {
            rows.add((T) sub);
            if (sub instanceof IExpandable && ((IExpandable<?>) sub).isExpanded()) {
                addVisibleRows((IExpandable<?>) sub, rows);
            }
        }
    }
}
