/*
 * Shows training plans as expandable group rows and their courses as child rows in one list. Group
 * rows (TYPE_1) show the plan name, an arrow for the expansion state, and on a tap report the plan
 * id to an optional ParentInterface before expanding or collapsing that group. Child rows (TYPE_2)
 * show a course image, hours, progress and a start-study button whose visibility follows the join
 * flag from setIsJoin. Taps on that button go to the adapter's child-click listener.
 */
package dalbelia.com.aqsc.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.TrainPlan;
import dalbelia.com.aqsc.utils.ImageOptions;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TrainCourseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    /**
     * Join flag starting at 0, so the start-study button stays hidden until setIsJoin(1) is called
     * and the rows are bound again.
     */
    private int weatherJoin;
    private ParentInterface parentInterface;

    public interface ParentInterface {
        void getData(int id);
    }

    public TrainCourseAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_1, R.layout.item_train_1);
        addItemType(TYPE_2, R.layout.item_train_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_1:
                TrainPlan trainPlan = (TrainPlan) item;
                // Progress is appended only when positive, e.g. a plan named Safety with process
                // 40 shows Safety:40%, while 0 shows the bare name.
                if (trainPlan.getProcess() > 0) {
                    holder.setText(R.id.tv_name, trainPlan.getName() + ":" + trainPlan.getProcess() + "%");
                } else {
                    holder.setText(R.id.tv_name, trainPlan.getName());
                }
                holder.setImageResource(R.id.iv, trainPlan.isExpanded() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at tap time, not bind time, because expanding or
                    // collapsing other groups shifts the rows below them.
                    int pos = holder.getAdapterPosition();
                    // The callback runs before the toggle, so it is called while isExpanded still
                    // holds the state from before the tap.
                    if ( parentInterface != null) {
                        parentInterface.getData(trainPlan.getId());
                    }
                    if (trainPlan.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_2:
                TrainPlan.Course course = (TrainPlan.Course) item;
                ImageLoader.getInstance().displayImage("https://file.training.example" + course.getFrontImage(), (ImageView) holder
                        .getView(R.id.iv_course), ImageOptions.getHomeIconOptions());
                holder.setText(R.id.tv_course_name, course.getName());
                holder.setText(R.id.tv_hour, "学时:" + course.getLearnTime() + "课时" + "    已完成:" + course
                        .getFinishedLearnTime()
                        + "课时");
                holder.setText(R.id.tv_process, "完成进度:" + course.getStringFinished());
                // Any value other than 1 hides the button, and both branches run so a reused
                // holder cannot keep the other state.
                if (weatherJoin != 1) {
                    holder.setGone(R.id.tv_start_study, false);
                } else {
                    holder.setGone(R.id.tv_start_study, true);
                }
                // Registers the button with the adapter so taps reach its child-click listener,
                // not a listener set here.
                holder.addOnClickListener(R.id.tv_start_study);
                break;
        }
    }

    public void setIsJoin(int isJoin) {
        weatherJoin = isJoin;
    }

    public void setParentInterface(ParentInterface parentInterface) {
        this.parentInterface = parentInterface;
    }
}
