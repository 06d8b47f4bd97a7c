/*
 * Lists training records, one row per TrainRecordResp.DataListBean, each with a title, a date
 * range and a finished or unfinished label. getView takes the ViewHolder from the view tag when
 * the list hands back a recycled row, and otherwise inflates item_train and binds a new holder.
 * The labels and the time prefix come from string resources through getRes.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.TrainRecordResp;
import dalbelia.com.aqsc.utils.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

public class TrainRecordAdapter extends CommonAdapter<TrainRecordResp.DataListBean> {
    public TrainRecordAdapter(Activity context, List<TrainRecordResp.DataListBean> list) {
        super(context, list);
    }

    /**
     * Values compared with getIsPass: only PASS selects the finished label, so NOT_PASS and any
     * other number give the unfinished one.
     */
    public static final int PASS = 1;
    public static final int NOT_PASS = 0;

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with attachToRoot false leaves attaching the row to the list.
            view = getLayoutInflater().inflate(R.layout.item_train, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (TrainRecordAdapter.ViewHolder) view.getTag();
        }
        // Every text view is rewritten on each call, so a recycled row shows only the current
        // item.
        viewHolder.tvItemTitle.setText(getItem(pos).getName());
        // Text is the train_time_text prefix, then begin and end, each passed through
        // AppUtils.getTimeJustDate, joined by "—".
        viewHolder.tvItemTime.setText(getRes().getString(R.string.train_time_text) + AppUtils.getTimeJustDate(getItem
                (pos).getBeginTime()) + "—" + AppUtils
                .getTimeJustDate(getItem(pos).getEndTime()));
        if (getItem(pos).getIsPass() == PASS) {
            viewHolder.tvItemCount.setText(getRes().getString(R.string.train_finish));
        } else {
            viewHolder.tvItemCount.setText(getRes().getString(R.string.train_no_finish));
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_point)
        ImageView ivItemPoint;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.tv_item_count)
        TextView tvItemCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
