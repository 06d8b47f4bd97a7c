/*
 * Lists wrong questions by title, and each row has two buttons that report the row's position to
 * one listener. onMove is called for the remove button and onLook for the look button. The
 * listener decides what each action does.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import cn.trinea.android.common.adapter.CommonAdapter;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.ErrorListResp;

/**
 * Wrong-question rows: the question, with a remove and a look button.
 */
public class ErrorListAdapter extends CommonAdapter<ErrorListResp.DataBean> {

    /**
     * Must be set before any row button is tapped, because both click handlers call it without a
     * null check.
     */
    private OnErrorListInterface onErrorListInterface;

    public ErrorListAdapter(Activity activity, List<ErrorListResp.DataBean> data) {
        super(activity, data);
    }

    public void setOnErrorListInterface(OnErrorListInterface onErrorListInterface) {
        this.onErrorListInterface = onErrorListInterface;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_error, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_error_title)).setText(getItem(position).getTitle());
        // The listeners are set again on each bind, so a recycled row reports the position it now
        // shows and not the one it was first inflated for.
        convertView.findViewById(R.id.tv_error_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorListInterface.onMove(position);
            }
        });
        convertView.findViewById(R.id.tv_error_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorListInterface.onLook(position);
            }
        });
        return convertView;
    }

    /**
     * Receives the adapter position of the tapped row. The caller looks up the item in the list it
     * passed in.
     */
    public interface OnErrorListInterface {
        void onMove(int position);

        void onLook(int position);
    }
}
