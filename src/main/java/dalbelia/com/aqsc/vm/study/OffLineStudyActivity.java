/*
 * Pages through the offline video list with a SmartRefreshLayout and TestVideoModel. The page
 * field is shared state: the refresh listener sets it to 1 and the load-more listener increments
 * it before asking the model for that page. When the answer arrives, the callback reads the same
 * field to decide how to apply it. initData starts the first load with autoRefresh. A tapped row
 * passes its file path and name to TestVideoActivity.
 */
package dalbelia.com.aqsc.vm.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.vm.videotest.TestVideoActivity;
import dalbelia.com.aqsc.vm.videotest.TestVideoModel;
import dalbelia.com.aqsc.vm.videotest.VideoListResp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 离线学习: the offline videos, a page at a time (refresh loads page 1, load more appends the next);
 * a row plays in TestVideoActivity.
 */
public class OffLineStudyActivity extends BaseActivity {

    private BaseQuickAdapter<VideoListResp.DataBean, BaseViewHolder> adapter;
    private TestVideoModel testVideoModel;
    private SmartRefreshLayout srl;
    /**
     * Written by both listeners and read by the result callback, which assumes it still names the
     * page of the answer it is handling.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_msg);
    }

    @Override
    public void initBoot() {
        testVideoModel = new TestVideoModel(activity);
        testVideoModel.setTestVideoInterface(new TestVideoModel.TestVideoInterface() {
            // adapter and srl come from initViews, and requests start only from the listeners set
            // there, so both exist when results arrive.
            @Override
            public void result(List<VideoListResp.DataBean> data) {
                // Page 1 means a refresh is pending: its rows replace the list. Any other page
                // appends and ends the load-more spinner.
                if (page == 1) {
                    adapter.setNewData(data);
                    srl.finishRefresh();
                } else {
                    adapter.addData(data);
                    srl.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("离线学习");
        RecyclerView rvList = (RecyclerView) findView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseQuickAdapter<VideoListResp.DataBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, VideoListResp.DataBean item) {
                helper.setText(android.R.id.text1, item.getName());
            }
        };
        rvList.setAdapter(adapter);
        srl = (SmartRefreshLayout) findView(R.id.srl);
        srl.setOnRefreshListener(layout -> {
            page = 1;
            // The name filter is always sent as the empty string from this screen.
            testVideoModel.videoList(page, "");
        });
        srl.setOnLoadMoreListener(layout -> {
            // The page is incremented before the request, so after page 1 the first load more asks
            // for page 2.
            page++;
            testVideoModel.videoList(page, "");
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // Goes through the refresh listener, which sets page to 1, so the first answer replaces
        // the list.
        srl.autoRefresh();
    }

    @Override
    public void initEvents() {
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // Both values come from the same row's DataBean and travel under the off_line keys
            // that TestVideoActivity reads.
            bundle.putString("off_line_video_url", adapter.getItem(position).getFilePath());
            bundle.putString("off_line_video_title", adapter.getItem(position).getName());
            startActivity(TestVideoActivity.class, bundle);
        });
        findView(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
