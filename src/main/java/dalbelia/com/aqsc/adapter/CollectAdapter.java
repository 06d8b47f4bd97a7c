/*
 * Fills each row of a list of collected courses from HomeClassResp.DataListBean entries, with an
 * optional selection mode. The screen sets checkBoxShow and checkAll, and getView reads both flags
 * for every row to show or hide the row's check box and set its tick. Each later user toggle is
 * reported through CheckChangeInterface with the row position. Rows are recycled: a view is
 * inflated and tagged with its ViewHolder only when no convertView is passed.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.HomeClassResp;
import dalbelia.com.aqsc.utils.AppUtils;
import dalbelia.com.aqsc.utils.ImageOptions;
import dalbelia.com.aqsc.widget.ShapedImageView;
import dalbelia.com.aqsc.widget.StarBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CollectAdapter extends CommonAdapter<HomeClassResp.DataListBean> {

    private CheckChangeInterface checkChangeInterface;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * getView reads both flags on every call, so a change shows only on rows drawn after it. The
     * setters do not redraw the list.
     */
    private boolean checkBoxShow = false;
    private boolean checkAll = false;


    public CollectAdapter(Activity activity, List<HomeClassResp.DataListBean> data, CheckChangeInterface checkChangeInterface) {
        super(activity, data);
        this.checkChangeInterface = checkChangeInterface;
    }

    public void setCheckBoxShow(boolean checkBoxShow) {
        this.checkBoxShow = checkBoxShow;
    }

    public void setCheckAll(boolean checkAll) {
        this.checkAll = checkAll;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_collect, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvHomeItemTitle.setText(getItem(position).getCourseName());
        // createTime is turned into a string so that AppUtils.stampToDate can format it as a date.
        holder.tvHomeItemTime.setText(AppUtils.stampToDate(String.valueOf(getItem(position).getCreateTime())));
        // Appending an empty string selects the CharSequence overload. A bare int would make
        // TextView treat the count as a string resource id.
        holder.tvHomeItemCount.setText(getItem(position).getLearnUserCount() + "");
        holder.tvHomeItemPeopleCollect.setText(getItem(position).getCollectUserCount() + "");
        holder.sbHomeItem.setStarMark((float) getItem(position).getCourseCommentScore());
        holder.tvItemHomeEvaluate.setText(getRes().getString(R.string.home_evaluate) + getItem(position).getCourseCommentUserCount());
        // The item's image path is appended to a fixed host prefix, and the loader fetches it
        // asynchronously with the app icon options.
        imageLoader.displayImage("https://static.example" + getItem(position).getFrontImg(), holder.ivHomeItemImg, ImageOptions.getAppMaxIconOptions());
        if (checkBoxShow) {
            holder.cbItemCollect.setVisibility(View.VISIBLE);
        } else {
            holder.cbItemCollect.setVisibility(View.GONE);
        }
        // The earlier item's listener is removed first, so resetting the box reports nothing.
        holder.cbItemCollect.setOnCheckedChangeListener(null);
        // The tick comes only from checkAll on every bind, so the adapter keeps no per-row choice.
        // The caller tracks toggles through check.
        if (checkAll) {
            holder.cbItemCollect.setChecked(true);
        } else {
            holder.cbItemCollect.setChecked(false);
        }
        // position is captured when the row is bound. A recycled row gets a new listener with its
        // new position on its next bind.
        holder.cbItemCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkChangeInterface.check(position, b);
            }
        });
        return convertView;
    }


    /**
     * Receives the row position and the new checked state each time the user toggles a row's box.
     */
    public interface CheckChangeInterface {
        void check(int position, boolean check);
    }

    static class ViewHolder {
        @BindView(R.id.iv_home_item_img)
        ShapedImageView ivHomeItemImg;
        @BindView(R.id.tv_home_item_title)
        TextView tvHomeItemTitle;
        @BindView(R.id.iv_home_item_new)
        ImageView ivHomeItemNew;
        @BindView(R.id.tv_home_item_time)
        TextView tvHomeItemTime;
        @BindView(R.id.tv_home_item_count)
        TextView tvHomeItemCount;
        @BindView(R.id.tv_home_item_people_collect)
        TextView tvHomeItemPeopleCollect;
        @BindView(R.id.sb_home_item)
        StarBar sbHomeItem;
        @BindView(R.id.tv_item_home_evaluate)
        TextView tvItemHomeEvaluate;
        @BindView(R.id.cb_item_collect)
        CheckBox cbItemCollect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
