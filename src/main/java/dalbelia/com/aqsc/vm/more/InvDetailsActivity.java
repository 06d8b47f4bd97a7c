/*
 * Shows one hazard record for reading: dates, reporter name and department, location, description
 * and up to three before-photos. For types 3 and 4 it also shows an after section with its own
 * description, three photos and a read-only star score. initBoot binds the views and creates a
 * MoreModel whose details callback fills the screen from getHiddDetailsData. initData then reads
 * the record id and type from the bundle, asks the model for that record, and shows or hides the
 * after section. Tapping a picture reads that photo from the image loader's disc cache and opens
 * it in an ImageLookDialog. initData uses moreModel, so initBoot has to run before it.
 */
package dalbelia.com.aqsc.vm.more;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.utils.AppUtils;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.utils.ImageOptions;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.widget.ImageLookDialog;
import dalbelia.com.aqsc.widget.StarBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 巡检详情和整改详情
 */

public class InvDetailsActivity extends BaseActivity {

    @BindView(R.id.v_bar)
    View vBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_inve_time)
    TextView tvInveTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    @BindView(R.id.tv_problem_please)
    TextView tvProblemPlease;
    @BindView(R.id.tv_problem_des)
    TextView tvProblemDes;
    @BindView(R.id.tv_problem_desc)
    TextView tvProblemDesc;
    @BindView(R.id.iv_pic_one)
    ImageView ivPicOne;
    @BindView(R.id.iv_pic_two)
    ImageView ivPicTwo;
    @BindView(R.id.iv_pic_three)
    ImageView ivPicThree;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.v_two)
    View vTwo;
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    @BindView(R.id.tv_problem_desc_after)
    TextView tvProblemDescAfter;
    @BindView(R.id.iv_pic_one_after)
    ImageView ivPicOneAfter;
    @BindView(R.id.iv_pic_two_after)
    ImageView ivPicTwoAfter;
    @BindView(R.id.iv_pic_three_after)
    ImageView ivPicThreeAfter;
    @BindView(R.id.tv_chick_please)
    TextView tvChickPlease;
    @BindView(R.id.tv_problem_pro)
    TextView tvProblemPro;
    @BindView(R.id.tv_person_liable)
    TextView tvPersonLiable;
    @BindView(R.id.sb_evaluate_start)
    StarBar sbEvaluateStart;
    @BindView(R.id.tv_inve_end_time)
    TextView tvInveEndTime;
    /**
     * Created in initBoot. Holds the loaded record, which both the details callback and
     * onViewClicked read back through getHiddDetailsData.
     */
    private MoreModel moreModel;
    /**
     * The record id kept as text; initData builds it from the bundle's int and converts it back to
     * an int for the request.
     */
    private String id = "";

    private ImageLookDialog imageLookDialog;


    /**
     * Set from the bundle in initData and read by details to decide whether the after section gets
     * filled; stays 0 when no bundle arrives.
     */
    private int type;
    /**
     * Shared ImageLoader singleton, used both to load photos into their slots and to read them
     * back from its disc cache on click.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();


    private Bitmap bitmapOne;
    private Bitmap bitmapTwo;
    private Bitmap bitmapThree;

    private Bitmap bitmapFour;
    private Bitmap bitmapFive;
    private Bitmap bitmapSix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hands the layout id to BaseActivity's onCreate overload instead of setting the content
        // view here.
        super.onCreate(savedInstanceState, R.layout.activity_inv_details);
    }

    @Override
    public void initBoot() {
        // Binding has to come before any view access, because the callback below writes straight
        // into the bound fields.
        ButterKnife.bind(activity);
        // The callback reads everything through getHiddDetailsData, so it relies on the model
        // having stored a record before calling details.
        moreModel = new MoreModel(activity, new MoreModel.InvDetailsInterface() {
            @Override
            public void details() {


                tvInveTime.setText(AppUtils.getTimeJustDate(moreModel.getHiddDetailsData().getCreateTime()));


                tvInveEndTime.setText(AppUtils.getTimeJustDate(moreModel.getHiddDetailsData().getDeadline()));


                // The state label is fixed text; it is not read from the record.
                tvState.setText("已提交");
                tvProblemPlease.setText(moreModel.getHiddDetailsData().getAddress());
                tvProblemDesc.setText(moreModel.getHiddDetailsData().getDescr());
                tvChickPlease.setText(moreModel.getHiddDetailsData().getAreaName());
                tvProblemPro.setText(moreModel.getHiddDetailsData().getPropertyName());
                tvPersonLiable.setText(moreModel.getHiddDetailsData().getDutyUserName());


                // A non-null list makes slots two and three visible before any image is loaded,
                // while slot one keeps its layout visibility. Each photo path is appended to a
                // fixed host prefix. Example: a list of size 2 loads entries 0 and 1 into slots
                // one and two, and leaves slot three visible with no image. An empty list shows
                // the slots but loads nothing.
                if (moreModel.getHiddDetailsData().getSceneList() != null) {
                    ivPicTwo.setVisibility(View.VISIBLE);
                    ivPicThree.setVisibility(View.VISIBLE);
                    if (moreModel.getHiddDetailsData().getSceneList().size() > 0) {
                        if (moreModel.getHiddDetailsData().getSceneList().size() == 1) {
                            imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(0).getPath(), ivPicOne, ImageOptions.getInvIconOptions());
                        } else if (moreModel.getHiddDetailsData().getSceneList().size() == 2) {
                            imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(0).getPath(), ivPicOne, ImageOptions.getInvIconOptions());
                            imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(1).getPath(), ivPicTwo, ImageOptions.getInvIconOptions());
                        } else if (moreModel.getHiddDetailsData().getSceneList().size() == 3) {
                            imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(0).getPath(), ivPicOne, ImageOptions.getInvIconOptions());
                            imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(1).getPath(), ivPicTwo, ImageOptions.getInvIconOptions());
                            imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(2).getPath(), ivPicThree, ImageOptions.getInvIconOptions());
                        }
                    }
                }


                // Types 3 and 4 set the area, property and person fields again, then fill the
                // after section. Its photos follow the same size-to-slot rule as the before
                // photos, read from getAfterSceneList.
                if (type == 3 || type == 4) {

                    tvChickPlease.setText(moreModel.getHiddDetailsData().getAreaName());
                    tvProblemPro.setText(moreModel.getHiddDetailsData().getPropertyName());
                    tvPersonLiable.setText(moreModel.getHiddDetailsData().getDutyUserName());
                    tvProblemDescAfter.setText(moreModel.getHiddDetailsData().getAfterDes());
                    if (moreModel.getHiddDetailsData().getAfterSceneList() != null) {
                        ivPicTwoAfter.setVisibility(View.VISIBLE);
                        ivPicThreeAfter.setVisibility(View.VISIBLE);
                        if (moreModel.getHiddDetailsData().getAfterSceneList().size() > 0) {
                            if (moreModel.getHiddDetailsData().getAfterSceneList().size() == 1) {
                                imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(0).getPath(), ivPicOneAfter, ImageOptions.getInvIconOptions());
                            } else if (moreModel.getHiddDetailsData().getAfterSceneList().size() == 2) {
                                imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(0).getPath(), ivPicOneAfter, ImageOptions.getInvIconOptions());
                                imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(1).getPath(), ivPicTwoAfter, ImageOptions.getInvIconOptions());
                            } else if (moreModel.getHiddDetailsData().getAfterSceneList().size() == 3) {
                                imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(0).getPath(), ivPicOneAfter, ImageOptions.getInvIconOptions());
                                imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(1).getPath(), ivPicTwoAfter, ImageOptions.getInvIconOptions());
                                imageLoader.displayImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(2).getPath(), ivPicThreeAfter, ImageOptions.getInvIconOptions());
                            }
                        }
                    }

                    // For types 3 and 4 this replaces the date set above with the deadline as
                    // returned, without passing it through getTimeJustDate.
                    tvInveEndTime.setText(moreModel.getHiddDetailsData().getDeadline());
                    // The score comes from the record, and setCanTouch(false) keeps the bar
                    // display-only.
                    sbEvaluateStart.setStarMark(moreModel.getHiddDetailsData().getScore());
                    sbEvaluateStart.setCanTouch(false);


                }


            }
        });

    }

    @Override
    public void initData(Bundle bundle) {
        // These header and user fields come from the bar utility and DataUtils, not from the
        // record, so they are filled even when no bundle arrives.
        SysBarUtils.setSystemBarColor(activity, vBar);
        tvTitle.setText("隐患详情");
        tvUserName.setText(DataUtils.getUserName());
        tvPostName.setText(DataUtils.getDeptName());
        // Without a bundle no detail request is made and type stays 0. Only the title, user
        // name and department get filled.
        if (bundle != null) {
            // The int id goes to text here and back through Integer.valueOf. A missing key gives
            // getInt's default of 0, so a request is still sent, for id 0.
            id = bundle.getInt("inv_item_id") + "";
            //获取详情
            moreModel.hiddDetail(Integer.valueOf(id));
            // type is assigned after the request is sent. details checks type whenever it runs, so
            // a callback that fires before this line sees the previous value, which is 0 on first
            // load.
            type = bundle.getInt("type");


            // Type 1 hides the after section, while 3 and 4 show it. Any other value leaves those
            // four views as the layout declares them.
            if (type == 1) {//只看详情不能修改
                viewGone(false);
            } else if (type == 3 || type == 4) {//整改
                viewGone(true);
            }


        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        // The title bar's back area closes this screen.
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows or hides the four after-section views together: true makes them VISIBLE, false makes
     * them GONE so they take up no space.
     */
    public void viewGone(boolean visible) {
        if (visible) {
            vOne.setVisibility(View.VISIBLE);
            vTwo.setVisibility(View.VISIBLE);
            rlOne.setVisibility(View.VISIBLE);
            lyTwo.setVisibility(View.VISIBLE);
        } else {
            vOne.setVisibility(View.GONE);
            vTwo.setVisibility(View.GONE);
            rlOne.setVisibility(View.GONE);
            lyTwo.setVisibility(View.GONE);
        }
    }

    /**
     * The ids listed here match the six views the binder gives listeners. Each case picks the list
     * and index for its slot and reads the record through the model, so a tap depends on details
     * data having been loaded.
     */
    @OnClick({R.id.iv_pic_one, R.id.iv_pic_two, R.id.iv_pic_three, R.id.iv_pic_one_after, R.id.iv_pic_two_after, R.id.iv_pic_three_after})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_pic_one: {
                // picture slots can be visible without a picture behind them
                if (moreModel.getHiddDetailsData().getSceneList() == null || moreModel.getHiddDetailsData().getSceneList().size() < 1) {
                    break;
                }
                // The disc-cache lookup uses the same prefixed URL that loaded the slot's image.
                // When it returns null, no dialog opens.
                Bitmap bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(0).getPath(), imageLoader);

                if (bitmap != null) {
                    // Each successful tap builds a new dialog and overwrites the field's reference
                    // to the previous one.
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }


                break;
            }
            case R.id.iv_pic_two: {
                // Slot two needs at least two entries because it reads index 1; slot three needs
                // three for index 2, and the after slots follow the same rule.
                if (moreModel.getHiddDetailsData().getSceneList() == null || moreModel.getHiddDetailsData().getSceneList().size() < 2) {
                    break;
                }
                Bitmap bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(1).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            }
            case R.id.iv_pic_three: {
                if (moreModel.getHiddDetailsData().getSceneList() == null || moreModel.getHiddDetailsData().getSceneList().size() < 3) {
                    break;
                }
                Bitmap bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(2).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            }
            case R.id.iv_pic_one_after: {
                // The after slots read getAfterSceneList with the same index per slot as the
                // before photos.
                if (moreModel.getHiddDetailsData().getAfterSceneList() == null || moreModel.getHiddDetailsData().getAfterSceneList().size() < 1) {
                    break;
                }
                Bitmap bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(0).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            }
            case R.id.iv_pic_two_after: {
                if (moreModel.getHiddDetailsData().getAfterSceneList() == null || moreModel.getHiddDetailsData().getAfterSceneList().size() < 2) {
                    break;
                }
                Bitmap bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(1).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            }
            case R.id.iv_pic_three_after: {
                // Example: an after list of size 2 stops here for the third after picture, because
                // index 2 does not exist.
                if (moreModel.getHiddDetailsData().getAfterSceneList() == null || moreModel.getHiddDetailsData().getAfterSceneList().size() < 3) {
                    break;
                }
                Bitmap bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(2).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            }
        }
    }
}
