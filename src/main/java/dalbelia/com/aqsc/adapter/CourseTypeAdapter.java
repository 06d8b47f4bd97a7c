/*
 * Draws a list of training-type labels with one highlighted entry. convert highlights the row
 * whose adapter position equals the value from setPos. Every other row gets black text on a
 * background chosen by setType. Both setters only store their value, so rows change on their next
 * bind.
 */
package dalbelia.com.aqsc.adapter;

import android.support.annotation.NonNull;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.TrainType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CourseTypeAdapter extends BaseQuickAdapter<TrainType.DataBean, BaseViewHolder> {

    private int type;
    /**
     * Starts at -1, so no row is highlighted until setPos is called.
     */
    private int position=-1;


    public CourseTypeAdapter() {
        super(R.layout.item_train_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TrainType.DataBean item) {
        // A null item shows a fixed catch-all label instead of a type name.
        if (item!=null){
            holder.setText(R.id.tv_name,item.getName());
        }else {
            holder.setText(R.id.tv_name,"全部");
        }
        if (holder.getAdapterPosition()==position){
            holder.setBackgroundRes(R.id.tv_name,R.drawable.bg_blue_rect);
            holder.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_3494ce));
        }else {
            holder.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.black));
            // Type 1 gives unselected rows the white-grey background, and any other value gives
            // the black-grey one.
            if (type==1) {
                holder.setBackgroundRes(R.id.tv_name,R.drawable.bg_white_grey_rect);
            }else {
                holder.setBackgroundRes(R.id.tv_name,R.drawable.bg_black_grey_rect);
            }
        }
    }

    public void setType(int type){
        this.type=type;
    }

    public void setPos(int pos){
        this.position=pos;
    }

}
