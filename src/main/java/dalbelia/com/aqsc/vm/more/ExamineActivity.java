/*
 * Shows one record, fetched by id, for review and sends the reviewer's pass or reject decision.
 * initBoot creates the model with two callbacks: one fills the screen when the record details
 * arrive, the other shows a toast and closes the screen once a decision has been sent. initData
 * reads the id and a mode from the extras, asks the model for the details, and shows or hides the
 * second section by mode. The pass and reject buttons store a code in the shared state field and
 * open a rating or text dialog, whose callback sends that code. Tapping a picture opens a preview
 * of the cached image.
 */
package dalbelia.com.aqsc.vm.more;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import dalbelia.com.aqsc.widget.InputDialog;
import dalbelia.com.aqsc.widget.StarDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 隐患审核
 */
public class ExamineActivity extends BaseActivity {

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
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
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
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.btn_no_pass)
    Button btnNoPass;
    @BindView(R.id.tv_inve_end_time)
    TextView tvInveEndTime;
    private MoreModel moreModel;
    private StarDialog starDialog;
    /**
     * Record id kept as text. It stays empty until initData reads the extras, and every reject
     * call sends it.
     */
    private String id = "";
    private InputDialog inputDialog;
    /**
     * Decision code: btnPass sets "3" and btnNoPass sets "1" just before their dialogs open. The
     * reject callback reads it back to choose the toast.
     */
    private String state;
    /**
     * Screen mode from the extras. 1 hides the second section; 3 or 4 shows it and lets the
     * details callback fill it. Any other value leaves the layout's default visibility.
     */
    private int type;
    /**
     * Shared loader used both to display images and, in onViewClicked, to read them back from its
     * disk cache.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private ImageLookDialog imageLookDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_examine);
    }

    @Override
    public void initBoot() {
        // Every view field used below and in the callbacks is null until this binding runs, so it
        // must come first.
        ButterKnife.bind(activity);
        inputDialog = new InputDialog(activity);
        moreModel = new MoreModel(activity, new MoreModel.InvDetailsInterface() {
            @Override
            public void details() {
                tvInveTime.setText(AppUtils.getTimeJustDate(moreModel.getHiddDetailsData().getCreateTime()));
                tvState.setText("已提交");
                tvProblemPlease.setText(moreModel.getHiddDetailsData().getAddress());
                tvProblemDesc.setText(moreModel.getHiddDetailsData().getDescr());
                tvChickPlease.setText(moreModel.getHiddDetailsData().getAreaName());
                tvProblemPro.setText(moreModel.getHiddDetailsData().getPropertyName());
                tvPersonLiable.setText(moreModel.getHiddDetailsData().getDutyUserName());
                // Pictures two and three are made visible whenever a scene list exists, even if it
                // holds fewer items. Sizes 1 to 3 load that many images in order: size 2 fills
                // ivPicOne and ivPicTwo and leaves ivPicThree with its default. A list of four or
                // more matches no branch, so no images are loaded.
                if (moreModel.getHiddDetailsData().getSceneList()!=null) {
                    ivPicTwo.setVisibility(View.VISIBLE);
                    ivPicThree.setVisibility(View.VISIBLE);
                    if (moreModel.getHiddDetailsData().getSceneList().size() > 0) {
                        if (moreModel.getHiddDetailsData().getSceneList().size() == 1) {
                            // The URL is the fixed base prefix joined to the item's path.
                            // onViewClicked builds the same string to find the cached copy, so the
                            // two places must stay identical.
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

                // Only modes 3 and 4 fill the second section and the deadline. For mode 1,
                // initData has already hidden that section.
                if (type == 3 || type == 4) {
                    tvChickPlease.setText(moreModel.getHiddDetailsData().getAreaName());
                    tvProblemPro.setText(moreModel.getHiddDetailsData().getPropertyName());
                    tvPersonLiable.setText(moreModel.getHiddDetailsData().getDutyUserName());
                    tvProblemDescAfter.setText(moreModel.getHiddDetailsData().getAfterDes());
                    // The after list follows the same one-to-three rule, feeding the three after
                    // views.
                    if (moreModel.getHiddDetailsData().getAfterSceneList()!=null) {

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
                    // The deadline is shown exactly as the record gives it, unlike the create
                    // time, which goes through AppUtils.getTimeJustDate.
                    tvInveEndTime.setText(moreModel.getHiddDetailsData().getDeadline());
                }

            }
        }, new MoreModel.RejectInterface() {
            @Override
            public void reject() {
                // state was set by whichever button opened the dialog. Any code other than "1" or
                // "3" shows no toast but still closes the screen.
                if (state.equals("1")) {
                    showToast("驳回成功");
                } else if (state.equals("3")) {
                    showToast("通过成功");
                }
                finish();
            }
        });

        // Passing sends code 3 with the rating as text and an empty reason. For example, rating 4
        // sends (id, "3", "4", "").
        starDialog = new StarDialog(this);
        starDialog.setStarInterface(new StarDialog.StarInterface() {
            @Override
            public void star(int rating) {
                moreModel.reject(id, "3", rating + "", "");
            }
        });

        // Rejecting sends code 1 with an empty rating and the typed text as the reason.
        inputDialog.setNoPassInterface(new InputDialog.NoPassInterface() {
            @Override
            public void noPass(String data) {
                moreModel.reject(id, "1", "", data);
            }
        });


    }


    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, vBar);
        tvTitle.setText("隐患详情");
        // Name and department come from DataUtils, not from the loaded record.
        tvUserName.setText(DataUtils.getUserName());
        tvPostName.setText(DataUtils.getDeptName());
        // Without extras nothing is loaded and id stays empty, so a later decision would be sent
        // with an empty id.
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent id becomes "0" and is still
            // requested. The id is stored as text for the reject calls and parsed back here for
            // hiddDetail.
            id = bundle.getInt("inv_item_id") + "";
            // type is set only after this call. The details callback sees the right mode only if
            // it runs later, as an asynchronous response would.
            moreModel.hiddDetail(Integer.valueOf(id));
            type = bundle.getInt("type");
            if (type == 1) {
                viewGone(false);
            } else if (type == 3 || type == 4) {
                viewGone(true);
            }
        }

    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // state must be set before the dialog opens, because the reject callback reads it
                // when the submission finishes.
                state = "3";
                starDialog.show();
            }
        });
        btnNoPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = "1";
                inputDialog.show();
            }
        });
    }

    @Override
    public void initViews() {

    }

    /**
     * The flag decides whether the two dividers and two containers of the second section are
     * shown. False uses GONE, so they take no layout space.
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
     * Maps the clicked id to a list and an index and builds the same URL used to display that
     * picture. It then asks the loader's disk cache for the bitmap and shows it in a preview
     * dialog. The annotation lists the same six ids the binder wires up.
     */
    @OnClick({R.id.iv_pic_one, R.id.iv_pic_two_after, R.id.iv_pic_two, R.id.iv_pic_one_after, R.id.iv_pic_three_after, R.id.iv_pic_three})
    public void onViewClicked(View view) {
        Bitmap bitmap = null;
        switch (view.getId()) {
            case R.id.iv_pic_one:
                // placeholder without a picture behind it
                if (moreModel.getHiddDetailsData().getSceneList() == null || moreModel.getHiddDetailsData().getSceneList().size() < 1) {
                    break;
                }
                bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(0).getPath(), imageLoader);
                // A null bitmap means the cache has no copy yet, for example on a tap before
                // loading finished, so the tap does nothing.
                if (bitmap != null) {
                    // A new dialog is built on every tap and replaces the previous reference in
                    // the field.
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            case R.id.iv_pic_two:
                // Slot two needs at least two items and reads index 1; a shorter or missing list
                // leaves the tap with no effect.
                if (moreModel.getHiddDetailsData().getSceneList() == null || moreModel.getHiddDetailsData().getSceneList().size() < 2) {
                    break;
                }
                bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(1).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            case R.id.iv_pic_three:
                // Slot three needs three items and reads index 2.
                if (moreModel.getHiddDetailsData().getSceneList() == null || moreModel.getHiddDetailsData().getSceneList().size() < 3) {
                    break;
                }
                bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getSceneList().get(2).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            case R.id.iv_pic_one_after:
                // The after slots repeat the same size checks against the after list.
                if (moreModel.getHiddDetailsData().getAfterSceneList() == null || moreModel.getHiddDetailsData().getAfterSceneList().size() < 1) {
                    break;
                }
                bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(0).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            case R.id.iv_pic_two_after:
                if (moreModel.getHiddDetailsData().getAfterSceneList() == null || moreModel.getHiddDetailsData().getAfterSceneList().size() < 2) {
                    break;
                }
                bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(1).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            case R.id.iv_pic_three_after:
                if (moreModel.getHiddDetailsData().getAfterSceneList() == null || moreModel.getHiddDetailsData().getAfterSceneList().size() < 3) {
                    break;
                }
                bitmap = AppUtils.getDiscCacheImage("https://files.example" + moreModel.getHiddDetailsData().getAfterSceneList().get(2).getPath(), imageLoader);
                if (bitmap != null) {
                    imageLookDialog = new ImageLookDialog(activity, bitmap);
                    imageLookDialog.show();
                }
                break;
            default:
                break;
        }
    }
}
