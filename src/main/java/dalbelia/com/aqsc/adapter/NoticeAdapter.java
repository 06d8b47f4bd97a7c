/*
 * Shows each notice's title and publish time in an item_notice row. BaseQuickAdapter owns the data
 * list and the holder reuse.
 */
package dalbelia.com.aqsc.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.Notice;

/**
 * Notice rows: title and publish time.
 */
public class NoticeAdapter extends BaseQuickAdapter<Notice.DataBean, BaseViewHolder> {

    public NoticeAdapter() {
        // Every row uses item_notice.
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Notice.DataBean bean) {
        holder.setText(R.id.tv_notice_title, bean.getNoticeTitle());
        holder.setText(R.id.tv_notice_time, bean.getPubTime());
    }
}
