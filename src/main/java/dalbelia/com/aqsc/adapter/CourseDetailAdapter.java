/*
 * Shows a course outline as a three-level expandable tree: sections (TYPE_0), section items
 * (TYPE_1) and courseware leaves (TYPE_2), each with its own layout. Clicking a section or
 * section-item row calls the base adapter's expand or collapse at its current position, which
 * inserts or removes its children. The arrow icon follows the entity's isExpanded state on each
 * bind. The course type passed to setType decides whether leaves show study progress.
 */
package dalbelia.com.aqsc.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.entity.SectionListBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CourseDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Item type codes returned by getItemType. Each code maps to a layout registered in the
     * constructor.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    private String type;

    public CourseDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_0, R.layout.item_tree_group);
        addItemType(TYPE_1, R.layout.item_tree_group2);
        addItemType(TYPE_2, R.layout.item_tree_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_0:
                // An item reporting TYPE_0 must be a SectionListBean, and one reporting TYPE_1 a
                // SectionItem, or the cast throws.
                final SectionListBean section = (SectionListBean) item;
                helper.setText(R.id.tv_group_title, section.getName())
                        .setImageResource(R.id.iv_group_open, section.isExpanded() ? R.mipmap.kcxq_btn_open : R.mipmap.kcxq_btn_close);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing rows above can shift it after this row was bound.
                        int pos = helper.getAdapterPosition();
                        if (section.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;

            case TYPE_1:
                final SectionListBean.SectionItem sectionItem = (SectionListBean.SectionItem) item;
                helper.setText(R.id.tv_group_title, sectionItem.getName())
                        .setImageResource(R.id.iv_group_open, sectionItem.isExpanded() ? R.mipmap.kcxq_btn_open : R.mipmap.kcxq_btn_close);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (sectionItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;

            case TYPE_2:
                if (item instanceof SectionListBean.CourseWare) {
                    SectionListBean.CourseWare courseWare = (SectionListBean.CourseWare) item;
                    helper.setText(R.id.tv_group_item_title, courseWare.getWareName());
                    // For open courses the progress line is hidden. setType must run before rows
                    // are bound for this to apply.
                    if (Constant.OPEN_COURSE.equals(type)) {
                        helper.setGone(R.id.tv_group_item_progress, false);
                    }
                    // Only type 3 courseware shows a duration. total is divided by 60 and
                    // truncated with the literal unit appended, so 150 gives 2 and 59 gives 0.
                    // Every other type shows an empty time.
                    if (courseWare.getType() == 3) {
                        if (courseWare.getTotal()==0.0) helper.setText(R.id.tv_group_item_time, "0分钟");
                        else helper.setText(R.id.tv_group_item_time, (int) (courseWare.getTotal() / 60) + "分钟");
                    } else {
                        helper.setText(R.id.tv_group_item_time, "");
                    }
                    // The study label is followed by the progress number and a percent sign, so a
                    // progress of 40 ends in 40%.
                    helper.setText(R.id.tv_group_item_progress, mContext.getResources().getString(R.string.study_present) + courseWare.getProgress() + "%");
                }
                break;
        }
    }

    public void setType(String type) {
        this.type = type;
    }
}
