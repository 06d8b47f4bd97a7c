/*
 * Binds one training entry per row from the item_train_list layout, loading the cover image
 * asynchronously from a fixed host prefix joined with the item's cover path and showing its name
 * and learn time.
 */
package dalbelia.com.aqsc.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.TrainBean;
import dalbelia.com.aqsc.utils.ImageOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TrainAdapter extends BaseQuickAdapter<TrainBean.DataBean, BaseViewHolder> {
    public TrainAdapter() {
        super(R.layout.item_train_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TrainBean.DataBean item) {
        ImageLoader.getInstance().displayImage("https://file.training.example" + item.getCoverImage(), (ImageView) helper
                .getView(R.id.iv_train), ImageOptions.getHomeIconOptions());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_hour, item.getLearnTime() + "课时");
        // hide the divider under the last item
        if (helper.getAdapterPosition() == getData().size() - 1) {
            // setGone(id, false) hides the view and true shows it; both branches must run because
            // holders are reused, e.g. with five items only position 4 hides it.
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
    }
}
