/*
 * Shows one library category name per row in the item_text layout.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.KnowledgeCategoryResp;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

/**
 * 安全文库分类: one row per category name.
 */
public class SafetyMenuAdapter extends CommonAdapter<KnowledgeCategoryResp.DataListBean> {

    public SafetyMenuAdapter(Activity activity, List<KnowledgeCategoryResp.DataListBean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A recycled row is reused as is; only its text changes.
            view = getLayoutInflater().inflate(R.layout.item_text, parent, false);
        }
        ((TextView) view).setText(getItem(position).getCategoryName());
        return view;
    }
}
