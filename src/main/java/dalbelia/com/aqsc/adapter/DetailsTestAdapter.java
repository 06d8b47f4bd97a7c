/*
 * Fills one row per section exam, showing only the section name, and reuses the existing view when
 * the list hands one back.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import cn.trinea.android.common.adapter.CommonAdapter;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.SectionExamResp;

/**
 * Section exam rows of the course test tab: the section name.
 */
public class DetailsTestAdapter extends CommonAdapter<SectionExamResp.DataListBean> {

    public DetailsTestAdapter(Activity activity, List<SectionExamResp.DataListBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reuses the company item layout; only its tv_name view is filled.
            convertView = getLayoutInflater().inflate(R.layout.item_company, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).getSectionName());
        return convertView;
    }
}
