/*
 * Binds CourseBean.DataBean courses into item_pl rows: title, upload date, learner and collector
 * counts, a star rating, the evaluation count and a cover image. BaseQuickAdapter inflates the
 * rows and calls convert for each item, and views are reached by id through the holder.
 */
package dalbelia.com.aqsc.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.CourseBean;
import dalbelia.com.aqsc.utils.AppUtils;
import dalbelia.com.aqsc.utils.ImageOptions;
import dalbelia.com.aqsc.widget.StarBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CourseAdapter extends BaseQuickAdapter<CourseBean.DataBean, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.item_pl);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseBean.DataBean item) {
        holder.setText(R.id.tv_home_item_title, item.getCourseName() + "");
        // The creation timestamp is formatted as a date without a time and placed after the
        // upload-time label.
        holder.setText(R.id.tv_home_item_time, mContext.getString(R.string.class_up_time) + AppUtils.stampToDateNoTime(String.valueOf(item.getCreateTime())));
        holder.setText(R.id.tv_home_item_count, item.getLearnUserCount() + "");
        holder.setText(R.id.tv_home_item_people_collect, item.getCollectUserCount() + "");
        // getView casts to the target type, so sb_home_item must be a StarBar in item_pl.
        StarBar starBar = holder.getView(R.id.sb_home_item);
        starBar.setStarMark((float) item.getCourseCommentScore());
        holder.setText(R.id.tv_item_home_evaluate, mContext.getString(R.string.home_evaluate) + item.getCourseCommentUserCount());
        ImageView imageView = holder.getView(R.id.iv_home_item_img);
        ImageLoader.getInstance().displayImage("https://static.example" + item.getFrontImg(), imageView, ImageOptions.getHomeIconOptions());

    }
}
