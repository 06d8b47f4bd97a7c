// Stand-in for the banner library's page holder: makes one page's view and fills it with that page's data.
package com.dalbelia.bannerlibrary.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
