// Stand-in for com.mirror.common.commondialog's BaseDialog: a Dialog with the set-up template the app's widget dialogs extend.
package com.mirror.common.commondialog.Base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A subclass's onCreate calls onCreate(savedInstanceState, layout): the layout is set, then
 * initViews, initBoots, initData and initEvents run in that order.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected void onCreate(Bundle savedInstanceState, int layoutResId) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResId);
        initViews();
        initBoots();
        initData();
        initEvents();
    }

    public abstract void initViews();

    public abstract void initBoots();

    public abstract void initData();

    public abstract void initEvents();
}
