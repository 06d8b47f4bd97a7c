/*
 * Shows a list of CompanyResp.DataBean entries in item_company rows and writes only each company's
 * name into tv_name. BaseQuickAdapter inflates the rows and calls convert for each bound item.
 */
package dalbelia.com.aqsc.adapter;

import android.support.annotation.NonNull;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.http.entity.CompanyResp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CompanyAdapter extends BaseQuickAdapter<CompanyResp.DataBean, BaseViewHolder> {

    public CompanyAdapter() {
        super(R.layout.item_company);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CompanyResp.DataBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
    }
}
