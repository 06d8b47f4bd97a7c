/*
 * Shows study plans with their name and a begin-to-end date range. One button per row is labelled
 * according to the tab the adapter was built for. Taps on the button report the row position to a
 * single listener, and the caller opens the plan.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import cn.trinea.android.common.adapter.CommonAdapter;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.StudyPlanResp;

/**
 * Study plan rows: name, dates, and a button that opens the plan (去学习 while in progress, 查看 when
 * finished).
 */
public class StudyPlanAdapter extends CommonAdapter<StudyPlanResp.DataListBean> {

    /**
     * Fixed at construction: 0 gives 去学习 buttons and any other value gives 查看, so one adapter
     * serves one tab.
     */
    private int tabType;
    /**
     * Must be set before a button is tapped; the click handler does not check for null.
     */
    private BtnItemClickListener btnItemClickListener;

    public StudyPlanAdapter(Activity activity, List<StudyPlanResp.DataListBean> data, int tabType) {
        super(activity, data);
        this.tabType = tabType;
    }

    public void setBtnItemClickListener(BtnItemClickListener btnItemClickListener) {
        this.btnItemClickListener = btnItemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_study_plan, parent, false);
        }
        StudyPlanResp.DataListBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_plan_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_plan_time)).setText(bean.getBeginTime() + " ~ " + bean.getEndTime());
        TextView tvPlanBtn = convertView.findViewById(R.id.tv_plan_btn);
        // With tabType 0 every row reads 去学习; with tabType 1 or any other value every row reads
        // 查看.
        tvPlanBtn.setText(tabType == 0 ? "去学习" : "查看");
        // Only the button reacts to taps, not the whole row. It is set again on each bind, so
        // recycled rows report their current position.
        tvPlanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnItemClickListener.item(position);
            }
        });
        return convertView;
    }

    public interface BtnItemClickListener {
        void item(int position);
    }
}
