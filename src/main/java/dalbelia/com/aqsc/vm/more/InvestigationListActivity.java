/*
 * Pages through investigation records ten at a time in a pull-to-refresh list. A refresh asks for
 * page 1 and replaces the rows; a pull-up asks for the next page and appends. MoreModel reports
 * rows through more(), and the closing of its loading dialog ends both refresh animations and
 * undoes the page step when no rows came. A tapped row opens the review screen or the details
 * screen by its state.
 */
package dalbelia.com.aqsc.vm.more;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.http.entity.InvestigationListResp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 调查数据列表 (隐患): a row opens 隐患审核 when the user reported it and it waits for review
 * (state 2), else 隐患详情.
 */
public class InvestigationListActivity extends BaseActivity {
    private SmartRefreshLayout srl;
    private MoreModel moreModel;
    /**
     * Page last asked for; 1 after each refresh.
     */
    private int page = 1;
    /**
     * Set false before each request and true in more(), so the dialog's dismiss can tell whether
     * that request brought rows.
     */
    private boolean loaded;
    private BaseQuickAdapter<InvestigationListResp.DataBean, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_train);
    }

    @Override
    public void initBoot() {
        srl = (SmartRefreshLayout) findView(R.id.srl);
        moreModel = new MoreModel(activity, new MoreModel.MoreInterface() {
            @Override
            public void more() {
                loaded = true;
                if (page == 1) {
                    // Copies the model's rows so the adapter keeps its own list apart from the one
                    // the model refills.
                    mAdapter.setNewData(new ArrayList<>(moreModel.getInvData()));
                } else {
                    mAdapter.addData(new ArrayList<>(moreModel.getInvData()));
                }
            }
        }) {
            {
                // getList calls more() only for a page with rows, so a load ends when its request
                // does; an empty next page takes the page count back.
                httpLoadingDialog.setOnDismissListener(dialog -> {
                    // Example: page 3 comes back empty, so page drops to 2 and the next pull-up
                    // asks for page 3 again; page 1 is never lowered.
                    if (!loaded && page > 1) {
                        page--;
                    }
                    srl.finishRefresh();
                    srl.finishLoadMore();
                });
            }
        };
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("调查数据列表");
        RecyclerView rvList = (RecyclerView) findView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<InvestigationListResp.DataBean, BaseViewHolder>(R.layout.item_train) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, InvestigationListResp.DataBean item) {
                helper.setText(R.id.tv_item_title, item.getADDRESS())
                        .setText(R.id.tv_item_time, item.getCREATETIME())
                        .setText(R.id.tv_item_count, item.getDESCR());
            }
        };
        rvList.setAdapter(mAdapter);
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loaded = false;
            moreModel.getList(page, 10, "");
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loaded = false;
            moreModel.getList(page, 10, "");
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // autoRefresh shows the refresh header and fires the refresh listener above, which loads
        // page 1.
        srl.autoRefresh();
    }

    @Override
    public void initEvents() {
        findView(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InvestigationListResp.DataBean item = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("inv_item_id", item.getID());
            // Type 3 for state 2 or higher, 1 below that: state 1 gives type 1, state 4 gives type
            // 3.
            bundle.putInt("type", item.getSTATE() >= 2 ? 3 : 1);
            // Only a state-2 row whose isDutyUser is the string "1" goes to review; e.g. state 2
            // with isDutyUser "0" opens details with type 3.
            if (item.getSTATE() == 2 && "1".equals(item.getIsDutyUser())) {
                startActivity(ExamineActivity.class, bundle);
            } else {
                startActivity(InvDetailsActivity.class, bundle);
            }
        });
    }
}
