// Stand-in for the banner library's page click listener: gets the index of the page's item in the data list.
package com.dalbelia.bannerlibrary.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
