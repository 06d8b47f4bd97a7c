// Stand-in for BaseRecyclerViewAdapterHelper 2.x's IExpandable: only the members this app and the adapter's expand/collapse use.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A row that has sub-rows. BaseQuickAdapter.expand inserts the sub-rows after it, collapse
 * removes them.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
