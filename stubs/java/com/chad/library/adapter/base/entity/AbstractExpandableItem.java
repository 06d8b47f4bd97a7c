// Stand-in for BaseRecyclerViewAdapterHelper 2.x's AbstractExpandableItem: only the members this app and the adapter's expand/collapse use.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of an expandable entity: the expanded flag and the sub-item list (starts collapsed and
 * empty; addSubItem appends without checking for duplicates).
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    private boolean expanded;
    private List<T> subItems;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return subItems;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }
}
