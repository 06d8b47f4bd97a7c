/*
 * Fills a table of training batches, one row per TrainBatchResp.DataBean, from item_train_report
 * rows that are recycled through the view tag. Each row gets a 1-based number, a background that
 * alternates by position, the batch name, a begin-to-end time range, period, duration and
 * attendance counts, the company and creator names, and a status label. Every view is written on
 * every call, so nothing from a row's previous item shows through.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.TrainBatchResp;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

public class TrainReportAdapter extends CommonAdapter<TrainBatchResp.DataBean> {
    /**
     * Scratch value for the row number; getView sets it to pos + 1 before writing it, e.g.
     * position 4 shows 5.
     */
    private int number = 1;

    public TrainReportAdapter(Activity context, List<TrainBatchResp.DataBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means a new row: inflate it, bind a holder, and keep the holder in the tag
        // for reuse.
        if (view == null) {
            view = getLayoutInflater()
                    .inflate(R.layout.item_train_report, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        number = pos + 1;
        // Position 0 takes the same color as the other even positions; odd positions such as 1 and
        // 5 take the second color.
        if (pos == 0) {
            viewHolder.lyBg.setBackgroundColor(Color.parseColor("#dbe9e3"));
        } else {
            if (pos % 2 == 1) {
                viewHolder.lyBg.setBackgroundColor(Color.parseColor("#f6faf8"));
            } else {
                viewHolder.lyBg.setBackgroundColor(Color.parseColor("#dbe9e3"));
            }
        }
        viewHolder.tvNumber.setText(number + "");
        viewHolder.tvName.setText(getItem(pos).getBatchName());
        // Begin and end times are shown as received, joined by a fixed separator, without the date
        // formatting that the record list applies.
        viewHolder.tvTime.setText(getItem(pos).getBeginTime() + "至" + getItem(pos).getEndTime());
        // Appending an empty string turns each numeric total into a CharSequence for setText.
        viewHolder.tvStudyTime.setText(getItem(pos).getTotalPeriod() + "");
        viewHolder.tvCompany.setText(getItem(pos).getCompanyName());
        viewHolder.tvClassTime.setText(getItem(pos).getTotalDuration() + "");
        viewHolder.tvPeopleCount.setText(getItem(pos).getRealJoinNum() + "");
        viewHolder.tvCreatePeople.setText(getItem(pos).getCreateUserName());
        // Status 1, 2 and 3 map to not started, in progress and ended; any other value clears
        // tvStay, so a recycled row does not keep the previous row's status text.
        if (getItem(pos).getStartStatus() == 1) {
            viewHolder.tvStay.setText("未开始");
        } else if (getItem(pos).getStartStatus() == 2) {
            viewHolder.tvStay.setText("进行中");
        } else if (getItem(pos).getStartStatus() == 3) {
            viewHolder.tvStay.setText("已结束");
        } else {
            viewHolder.tvStay.setText("");
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_study_time)
        TextView tvStudyTime;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_class_time)
        TextView tvClassTime;
        @BindView(R.id.tv_people_count)
        TextView tvPeopleCount;
        @BindView(R.id.tv_create_people)
        TextView tvCreatePeople;
        @BindView(R.id.tv_stay)
        TextView tvStay;
        @BindView(R.id.ly_bg)
        LinearLayout lyBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
