/*
 * Shows the name of each id-and-name entry as a plain text row, for pickers such as a person in
 * charge or a department.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.HiddenDutyResp;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

/**
 * One row per name of an id-and-name list (责任人, 部门).
 */
public class PleaseChooseAdapter extends CommonAdapter<HiddenDutyResp.DataBean> {

    public PleaseChooseAdapter(Activity activity, List<HiddenDutyResp.DataBean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // item_text is inflated with the parent passed in but not attached, so the row takes
            // its layout params from the list.
            view = getLayoutInflater().inflate(R.layout.item_text, parent, false);
        }
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
