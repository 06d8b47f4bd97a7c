/*
 * Shows one library file name per row. A tap on a row reports its position through onDown, and the
 * caller handles the download or opening. The interface also declares failure, which this adapter
 * never calls.
 */
package dalbelia.com.aqsc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.SafetyListResp;

import cn.trinea.android.common.adapter.CommonAdapter;

import java.util.List;

/**
 * 安全文库文件: one row per file name; a tap on a row opens it through onDown.
 */
public class SafetyAdapter extends CommonAdapter<SafetyListResp.DataListBean> {
    /**
     * Must be set before a row is tapped, because the click handler calls it without a null check.
     */
    private SafetyAdapterInterface safetyAdapterInterface;

    public SafetyAdapter(Activity activity, List<SafetyListResp.DataListBean> list) {
        super(activity, list);
    }

    public void setSafetyAdapterInterface(SafetyAdapterInterface safetyAdapterInterface) {
        this.safetyAdapterInterface = safetyAdapterInterface;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = getLayoutInflater().inflate(R.layout.item_text, parent, false);
        }
        ((TextView) view).setText(getItem(position).getFileName());
        // The whole row is the click target. It is set again on each bind, so a recycled row
        // reports its current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                safetyAdapterInterface.onDown(position);
            }
        });
        return view;
    }

    /**
     * Implemented by the screen that owns the list. The failure method is for the caller's own
     * use; nothing here invokes it.
     */
    public interface SafetyAdapterInterface {
        void onDown(int position);

        void failure();
    }
}
