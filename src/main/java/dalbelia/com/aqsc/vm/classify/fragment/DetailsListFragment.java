/*
 * Lists a course's sections and coursewares as an expandable tree and hands playback to the host
 * activity. onResume or refreshData asks ClassModel for course details. The DetailsInterface reply
 * records the face-verification flag, saves the record id to DataUtils, rebuilds the tree in
 * parseData, and passes collection state, sections and course info to the activity through
 * PlayInterface. Tapping a courseware checks the network type and, if allowed, calls startPlay,
 * which forwards the item to the same activity.
 */
package dalbelia.com.aqsc.vm.classify.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.CourseDetailAdapter;
import dalbelia.com.aqsc.adapter.TreeAdapter;
import dalbelia.com.aqsc.http.entity.CourseDetail;
import dalbelia.com.aqsc.http.entity.SectionListBean;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.model.ClassModel;
import dalbelia.com.aqsc.widget.OpenNetDialog;

import cn.trinea.android.common.base.CommonFragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.maning.mnvideoplayerlibrary.utils.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsListFragment extends CommonFragment {

    private ClassModel classModel;
    private RecyclerView rvList;
    private CourseDetailAdapter mAdapter;
    private TreeAdapter treeAdapter;
    private boolean isOpen = false;
    private int groupPosition = -1;

    private int id;

    private String type;

    private List<MultiItemEntity> datas;

    OpenNetDialog openNetDialog;

    private int source = 1;

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    private String relationId = "0";

    /**
     * The host activity implements this interface. data receives each details reply, and play
     * receives the courseware chosen for playback.
     */
    public interface PlayInterface {
        void data(int iscollect, List<SectionListBean> sectionList, CourseDetail.CourseBean courseBean);

        void play(int isAllowFaceVerify, SectionListBean.CourseWare courseWare, int type, String path, String filename, int canSpeed, int progress);
    }
    

    private PlayInterface playInterface;
    /**
     * 人脸识别是否开启
     */
    private int isAllowFaceVerify;

    @Override
    public View bootView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_details_list, null, false);
    }

    @Override
    public void initBoot() {
        // The host activity must implement PlayInterface, otherwise this cast throws
        // ClassCastException.
        playInterface = (PlayInterface) activity;
        classModel = new ClassModel(activity, new ClassModel.DetailsInterface() {
            @Override
            public void getClassList(int isFaceVerify) {
                // The flag from this reply sets face verification for every later play. Before the
                // first reply it is 0.
                isAllowFaceVerify=isFaceVerify;
                // A record id that is null or 0 is saved as an empty string. DetailsTestFragment
                // treats that as no course study yet and blocks its exams.
                if (null != classModel.getCourseBean().getRecordId() && classModel.getCourseBean().getRecordId() != 0) {
                    DataUtils.saveRecordId(classModel.getCourseBean().getRecordId() + "");
                } else {
                    DataUtils.saveRecordId("");
                }
                parseData();
                playInterface.data(classModel.getIsCollect(), classModel.getSectionList(), classModel.getCourseBean());
            }
        });
    }

    /**
     * Rebuilds datas from the latest section list. A section with child items gets each child as a
     * subitem, and each child gets its coursewares. A section without children gets its
     * coursewares directly. The adapter then receives the list and expands position 0, so the
     * first section opens on load.
     */
    private void parseData() {
        datas.clear();
        List<SectionListBean> sectionList = classModel.getSectionList();
        // A null or empty section list leaves datas empty, so the adapter is given an empty list.
        if (null != sectionList && sectionList.size() > 0) {
            for (SectionListBean section : sectionList) {

                List<SectionListBean.SectionItem> childs = section.getChilds();
                if (null != childs && childs.size() > 0) {
                    for (SectionListBean.SectionItem child : childs) {
                        for (SectionListBean.CourseWare courseWare : child.getCourseWareList()) {
                            child.addSubItem(courseWare);
                        }
                        section.addSubItem(child);
                    }
                } else {
                    for (SectionListBean.CourseWare courseWare : section.getCourseWareList()) {
                        section.addSubItem(courseWare);
                    }
                }
                datas.add(section);
            }
        }

        mAdapter.setNewData(datas);
        mAdapter.expand(0);
    }

    @Override
    public void initViews() {
        rvList = (RecyclerView) findView(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // datas is created here and shared with the adapter. parseData clears and refills this
        // same list, so initViews must run before the first reply arrives.
        datas = new ArrayList<>();
        mAdapter = new CourseDetailAdapter(datas);

        rvList.setAdapter(mAdapter);
    }



    /**
     * Only type reaches the adapter; open_tree and group_position are only read into fields. With
     * no bundle, type stays null.
     */
    @Override
    public void initData(Bundle data) {
        id = DataUtils.getCourseId();
        if (data != null) {
            isOpen = data.getBoolean("open_tree");
            groupPosition = data.getInt("group_position");
            type = data.getString("type");
        }
        mAdapter.setType(type);
    }

    public void refreshData() {
        // Integer.valueOf throws NumberFormatException if the stored class type is not a number.
        classModel.getClassDetails(type, id, DataUtils.getUid(),Integer.valueOf(DataUtils.getClassType()),DataUtils.getRelationId());
    }

    @Override
    public void onResume() {
        super.onResume();
        classModel.getClassDetails(type, id, DataUtils.getUid(),Integer.valueOf(DataUtils.getClassType()),DataUtils.getRelationId());
    }

    @Override
    public void initEvents() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity item = mAdapter.getItem(position);
            // Only courseware rows start playback. Taps on section or child rows do nothing here.
            if (item instanceof SectionListBean.CourseWare) {
                SectionListBean.CourseWare courseWare = (SectionListBean.CourseWare) item;
                // On a mobile connection, playback needs either the stored permission for mobile
                // networks or the user's consent in OpenNetDialog. Choosing notUse closes the
                // dialog without playing. Any other connection plays directly.
                if (PlayerUtils.isMobileConnected(activity)) {
                    if (DataUtils.getCanUse3GNet()) {
                        startPlay(courseWare);
                    } else {
                        openNetDialog = new OpenNetDialog(activity, new OpenNetDialog.ThreeNetInterface() {
                            @Override
                            public void canUse() {
                                startPlay(courseWare);
                                openNetDialog.dismiss();
                            }

                            @Override
                            public void notUse() {
                                openNetDialog.dismiss();
                            }
                        });
                        openNetDialog.show();
                    }
                } else {
                    startPlay(courseWare);
                }
            }
        });
    }

    /**
     * Passes the face-verification flag from the latest details reply, along with the courseware's
     * type, path, file name, speed setting and saved progress.
     */
    public void startPlay(SectionListBean.CourseWare courseWare) {
        Log.e("播放的地址", courseWare.getPath());
        playInterface.play(isAllowFaceVerify, courseWare, courseWare.getType(), courseWare.getPath(), courseWare.getFileName(),courseWare.getCanSpeed(),courseWare.getProgress());
    }
}
