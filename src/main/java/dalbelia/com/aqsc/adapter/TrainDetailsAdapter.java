/*
 * Fills a table of trainees, one row per TrainStuResp.DataBean, and reuses inflated rows through
 * the view tag. Every call to getView writes each text field and the background again, so a
 * recycled row keeps nothing from the item it showed before. Rows alternate between two background
 * colors by position, carry a 1-based sequence number, and show the pass status as one of two
 * labels.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.TrainStuResp;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

public class TrainDetailsAdapter extends CommonAdapter<TrainStuResp.DataBean> {
    /**
     * Holds the last computed row number; getView overwrites it before each use, so the initial 1
     * is never shown as such.
     */
    private int number = 1;

    public TrainDetailsAdapter(Activity context, List<TrainStuResp.DataBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means a new row: inflate it without attaching it to the parent, bind a
        // holder, and store the holder in the tag that later calls read back.
        if (view == null) {
            view = getLayoutInflater()
                    .inflate(R.layout.item_train_stu, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Position 0 shows 1 and position 3 shows 4.
        number = pos + 1;
        // Even positions, 0 included, get the first color and odd positions the second, e.g. 0 and
        // 2 share one color and 1 and 3 the other.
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
        viewHolder.tvUserName.setText(getItem(pos).getUserName());
        viewHolder.tvName.setText(getItem(pos).getName());
        viewHolder.tvDept.setText(getItem(pos).getDeptName());
        viewHolder.tvPost.setText(getItem(pos).getPostName());
        viewHolder.tvIdCard.setText(getItem(pos).getIdcard());
        viewHolder.tvSignTime.setText(getItem(pos).getSignTime());
        // Only the string "1" counts as passed; null or any other value shows the not-passed
        // label.
        if (getItem(pos).getIsPass() != null) {
            if (getItem(pos).getIsPass().equals("1")) {
                viewHolder.tvPass.setText("已通过");
            } else {
                viewHolder.tvPass.setText("未通过");
            }
        } else {
            viewHolder.tvPass.setText("未通过");
        }
        // Appending to an empty string makes the score a CharSequence for setText.
        viewHolder.tvCount.setText("" + getItem(pos).getScore());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_dept)
        TextView tvDept;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_id_card)
        TextView tvIdCard;
        @BindView(R.id.tv_sign_time)
        TextView tvSignTime;
        @BindView(R.id.tv_pass)
        TextView tvPass;
        @BindView(R.id.tv_code)
        TextView tvCount;
        @BindView(R.id.ly_bg)
        LinearLayout lyBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
