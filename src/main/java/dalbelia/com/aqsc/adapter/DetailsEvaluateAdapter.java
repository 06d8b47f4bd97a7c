/*
 * Binds each course comment to a row of item_details_evaluate, showing the user name, content and
 * creation time exactly as the server gave them.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import cn.trinea.android.common.adapter.CommonAdapter;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.GetCourseCommentResp;

/**
 * Comment rows of the course evaluate tab: who, what and when.
 */
public class DetailsEvaluateAdapter extends CommonAdapter<GetCourseCommentResp.DataListBean> {

    public DetailsEvaluateAdapter(Activity activity, List<GetCourseCommentResp.DataListBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is only refilled, not inflated again, so all three text views are set on
        // every call to overwrite the old row's values.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_details_evaluate, parent, false);
        }
        // getItem(position) is read once and reused for all three fields.
        GetCourseCommentResp.DataListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getCreateTime());
        return convertView;
    }
}
