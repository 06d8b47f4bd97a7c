// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity: only the members this app calls.
package com.chad.library.adapter.base.entity;

/**
 * A row of a BaseMultiItemQuickAdapter. The type is the row's view type and picks its layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
