/*
 * Shows comments for the current course in a pull-to-refresh list. ClassModel fetches comments for
 * the course and user ids kept in DataUtils, and its DetailsInterface callback replaces the list
 * adapter with the latest comment list. A request is sent from initData, from onStart, on pull
 * down and on load more. The pull and load-more paths also set hasAnimation, so the reply closes
 * the layout's loading state, and a delayed handler closes it again after five seconds.
 */
package dalbelia.com.aqsc.vm.classify.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.DetailsEvaluateAdapter;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.model.ClassModel;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;
import dalbelia.com.aqsc.widget.PullableListView;
import dalbelia.com.aqsc.widget.PullableScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.trinea.android.common.base.CommonFragment;

public class DetailEvaluateFragment extends CommonFragment implements PullToRefreshLayout.OnRefreshListener {


    @BindView(R.id.lv_details_test)
    PullableListView lvDetailsTest;
    @BindView(R.id.sl_home_view)
    PullableScrollView slHomeView;
    @BindView(R.id.rl_menu_home)
    PullToRefreshLayout pullToRefreshLayout;
Unbinder unbinder;

    private DetailsEvaluateAdapter detailsEvaluateAdapter;

    private ClassModel classModel;


    @Override
    public View bootView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_details_evaluate, null, false);
    }


    /**
     * pageIndex stays 1 and only pageSize changes, so each request asks for the first pageSize
     * comments.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * This flag is set by the first pull or load-more and is not cleared afterwards. Until then,
     * replies do not touch the refresh layout.
     */
    private boolean hasAnimation = false;
    @Override
    public void initBoot() {
        classModel = new ClassModel(activity, new ClassModel.DetailsInterface() {
            @Override
            public void getClassList(int isFaceVerify) {
                if (hasAnimation){
                    pullToRefreshLayout.loadmoreFinish(0);
                }
                // Every reply builds a new adapter from getCommentList(), so the list shows only
                // the latest result instead of appending to it.
                detailsEvaluateAdapter = new DetailsEvaluateAdapter(activity, classModel.getCommentList());
                lvDetailsTest.setAdapter(detailsEvaluateAdapter);
            }
        });
    }

    @Override
    public void initEvents() {

        pullToRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void initViews() {


    }

    @Override
    public void initData(Bundle data) {
        classModel.getCourseComment(DataUtils.getCourseId(), DataUtils.getUid(),pageIndex,pageSize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding uses the view returned by super.onCreateView, so the @BindView fields are looked
        // up in it. onDestroyView releases them again.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        classModel.getCourseComment(DataUtils.getCourseId(), DataUtils.getUid(),pageIndex,pageSize);
        hasAnimation = true;
        // The Handler uses the calling thread's looper and calls loadmoreFinish(1) after 5000 ms
        // whether or not a reply has arrived.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.loadmoreFinish(1);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load more widens the page instead of advancing it. After two load-mores pageSize is 30,
        // and the request asks for page 1 with 30 comments, which the new adapter then shows in
        // full.
        pageSize+=10;
        classModel.getCourseComment(DataUtils.getCourseId(), DataUtils.getUid(),pageIndex,pageSize);
        hasAnimation = true;
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                pullToRefreshLayout.loadmoreFinish(1);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onStart() {
        super.onStart();
        classModel.getCourseComment(DataUtils.getCourseId(), DataUtils.getUid(),pageIndex,pageSize);

    }
}
