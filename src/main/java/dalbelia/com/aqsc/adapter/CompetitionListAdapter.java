/*
 * Shows MegaListResp.DataBean competition entries as rows with a cover image and two title lines.
 * getView reuses a passed convertView and its tagged ViewHolder, and inflates item_competition
 * only when none is given. It then starts the cover image load and sets both texts.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.MegaListResp;
import dalbelia.com.aqsc.utils.ImageOptions;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CompetitionListAdapter extends CommonAdapter<MegaListResp.DataBean> {

    private ImageLoader imageLoader = ImageLoader.getInstance();
    public CompetitionListAdapter(Activity activity, List<MegaListResp.DataBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_competition,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // The list cover path is appended to a fixed host prefix. The loader fetches it and sets
        // it asynchronously with the banner default options.
        imageLoader.displayImage("https://static.example" + getItem(position).getCoverImageForList(), holder.icBg, ImageOptions.getBannerDefaultOptions());
        // The suffix name goes to the first title view and the prefix name to the second, in that
        // crossed order.
        holder.tvItemTitle.setText(getItem(position).getSuffixName());
        holder.tvItemTitleTwo.setText(getItem(position).getPrefixName());

        return convertView;
    }

    class ViewHolder{

        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.ic_bg)
        ImageView icBg;
        @BindView(R.id.tv_item_title_two)
        TextView tvItemTitleTwo;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
