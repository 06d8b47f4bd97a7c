/*
 * Shows up to five photos of one batch in fixed slots and lets the user delete or edit each one.
 * initBoot binds the views and builds a SignModel with two callbacks: one fills the slots from the
 * fetched photo list, the other resets a slot after a delete. initData reads the batch id and end
 * time and requests the list, onResume requests it again, and initEvents builds the delete
 * confirmation dialog. onClick stores the chosen slot in position, which the dialog's yes() and
 * the delete callback read later.
 */
package dalbelia.com.aqsc.vm.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.widget.DelateMessageDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;

public class SignPhotoActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Slot numbers counted from one. Every use subtracts one to get the index 0 to 4 used by
     * position, the list switch and the id array; for example, FOUR - 1 = 3 selects photoIdFour.
     */
    public static int ONE = 1;
    public static int TWO = 2;
    public static int THREE = 3;
    public static int FOUR = 4;
    public static int FIVE = 5;
    /**
     * Five views per slot for five slots. Images and the delete and edit bars are routed to
     * onClick; title and time are written only.
     */
    @BindView(R.id.iv_image_one)
    ImageView ivImageOne;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.ly_delete_one)
    LinearLayout lyDeleteOne;
    @BindView(R.id.ly_edit_one)
    LinearLayout lyEditOne;
    @BindView(R.id.iv_image_two)
    ImageView ivImageTwo;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.ly_delete_two)
    LinearLayout lyDeleteTwo;
    @BindView(R.id.ly_edit_two)
    LinearLayout lyEditTwo;
    @BindView(R.id.iv_image_three)
    ImageView ivImageThree;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    @BindView(R.id.ly_delete_three)
    LinearLayout lyDeleteThree;
    @BindView(R.id.ly_edit_three)
    LinearLayout lyEditThree;
    @BindView(R.id.iv_image_four)
    ImageView ivImageFour;
    @BindView(R.id.tv_title_four)
    TextView tvTitleFour;
    @BindView(R.id.tv_time_four)
    TextView tvTimeFour;
    @BindView(R.id.ly_delete_four)
    LinearLayout lyDeleteFour;
    @BindView(R.id.ly_edit_four)
    LinearLayout lyEditFour;
    @BindView(R.id.iv_image_five)
    ImageView ivImageFive;
    @BindView(R.id.tv_title_five)
    TextView tvTitleFive;
    @BindView(R.id.tv_time_five)
    TextView tvTimeFive;
    @BindView(R.id.ly_delete_five)
    LinearLayout lyDeleteFive;
    @BindView(R.id.ly_edit_five)
    LinearLayout lyEditFive;
    /**
     * Title bar views; tvTitle is the only one written here, and lyTitleBack is the only one
     * handled in onClick.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    /**
     * Created in initBoot. It fetches the list and deletes photos, and reports back through the
     * two callbacks given there.
     */
    private SignModel signModel;
    private ImageLoader imageLoader;
    /**
     * Holds, as text, the id of the photo shown in each slot, for the edit screen. Each keeps its
     * last value until a list item with that slot's number replaces it or its photo is deleted.
     */
    private String photoIdOne = "";
    private String photoIdTwo = "";
    private String photoIdThree = "";
    private String photoIdFour = "";
    private String photoIdFive = "";
    /**
     * Read from the launching bundle in initData. batchId goes into every list fetch and every
     * bundle onClick builds; endTime goes only to the edit screen.
     */
    private String batchId;
    private String endTime;
    /**
     * Built once in initEvents and shared by all five delete bars; no() dismisses it, and so does
     * deleteSuccess after a successful delete.
     */
    private DelateMessageDialog delateMessageDialog;
    /**
     * Index 0 to 4 of the slot last chosen in onClick; yes() and deleteSuccess read it when they
     * run, not when the click happened.
     */
    private int position;

    @Override
    public void initViews() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes the layout to BaseActivity's two-argument onCreate rather than setting the
        // content view here.
        super.onCreate(savedInstanceState, R.layout.activity_sign_photo);
    }

    @Override
    public void initBoot() {
        // Binding must happen before any view field is read: initData writes tvTitle, and the
        // callbacks below fill the slot views.
        ButterKnife.bind(this.activity);
        imageLoader = ImageLoader.getInstance();
        signModel = new SignModel(activity, new SignModel.SignPhotoInterface() {
            @Override
            public void signPhotoSuccess() {
                // Each item goes to the slot given by getNumber, 0 to 4 for slots one to five; a
                // number outside that range matches no case and is skipped. Slots with no item
                // keep what they showed before, and when two items share a number the later one
                // wins. An empty list changes nothing.
                if (signModel.getTrainPhotoList().size() > 0) {
                    for (int i = 0; i < signModel.getTrainPhotoList().size(); i++) {
                        switch (signModel.getTrainPhotoList().get(i).getNumber()) {
                            case 0:
                                // The id is turned into text so it can go unchanged into the edit
                                // bundle and the delete request.
                                photoIdOne = signModel.getTrainPhotoList().get(i).getId() + "";
                                // The file path is appended to a fixed base address, and the image
                                // loader loads the result into this slot's image view
                                // asynchronously.
                                imageLoader.displayImage("https://photos.example" + signModel.getTrainPhotoList().get(i).getFilePath(), ivImageOne);
                                tvTitleOne.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                // The trimmed upload time is placed after a fixed label, the same
                                // label that deleteSuccess leaves on its own when it resets a
                                // slot.
                                tvTimeOne.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());
                                break;
                            case 1:
                                photoIdTwo = signModel.getTrainPhotoList().get(i).getId() + "";
                                imageLoader.displayImage("https://photos.example" + signModel.getTrainPhotoList().get(i).getFilePath(), ivImageTwo);
                                tvTitleTwo.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                tvTimeTwo.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());
                                break;
                            case 2:
                                photoIdThree = signModel.getTrainPhotoList().get(i).getId() + "";

                                imageLoader.displayImage("https://photos.example" + signModel.getTrainPhotoList().get(i).getFilePath(), ivImageThree);
                                tvTitleThree.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                tvTimeThree.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());
                                break;
                            case 3:
                                photoIdFour = signModel.getTrainPhotoList().get(i).getId() + "";

                                imageLoader.displayImage("https://photos.example" + signModel.getTrainPhotoList().get(i).getFilePath(), ivImageFour);
                                tvTitleFour.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                tvTimeFour.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());
                                break;
                            case 4:
                                photoIdFive = signModel.getTrainPhotoList().get(i).getId() + "";
                                imageLoader.displayImage("https://photos.example" + signModel.getTrainPhotoList().get(i).getFilePath(), ivImageFive);
                                tvTitleFive.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                tvTimeFive.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());

                                break;
                        }
                    }
                }
            }
        }, new SignModel.DeletePhotoInterface() {
            @Override
            public void deleteSuccess() {
                // The dialog is closed first. Then only the image and texts of the deleted slot
                // are reset to the add-picture placeholder, and its photo id is cleared.
                delateMessageDialog.dismiss();
                // Example: after the third delete bar, position is 2, so only photoIdThree is
                // cleared, and a later edit of that slot sends an empty id.
                switch (position) {
                    case 0:
                        ivImageOne.setImageResource(R.mipmap.add_pic);
                        tvTitleOne.setText("图片标题");
                        tvTimeOne.setText("上传时间：");
                        photoIdOne = "";
                        break;
                    case 1:
                        ivImageTwo.setImageResource(R.mipmap.add_pic);
                        tvTitleTwo.setText("图片标题");
                        tvTimeTwo.setText("上传时间：");
                        photoIdTwo = "";
                        break;
                    case 2:
                        ivImageThree.setImageResource(R.mipmap.add_pic);
                        tvTitleThree.setText("图片标题");
                        tvTimeThree.setText("上传时间：");
                        photoIdThree = "";
                        break;
                    case 3:
                        ivImageFour.setImageResource(R.mipmap.add_pic);
                        tvTitleFour.setText("图片标题");
                        tvTimeFour.setText("上传时间：");
                        photoIdFour = "";
                        break;
                    case 4:
                        ivImageFive.setImageResource(R.mipmap.add_pic);
                        tvTitleFive.setText("图片标题");
                        tvTimeFive.setText("上传时间：");
                        photoIdFive = "";
                        break;
                }
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // Requires a non-null bundle. A missing key leaves its field null, and that null is passed
        // on to the fetch and to the edit bundles as it is.
        SysBarUtils.setSystemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.sign_photo_title);
        batchId = bundle.getString("batch_id");
        endTime = bundle.getString("SIGN_end_time");
        // First load of the slots; onResume requests the list again later.
        signModel.getTrainPhotoList(batchId);
    }

    @Override
    public void initEvents() {
        // The dialog exists only once this has run, and onClick and deleteSuccess both call it, so
        // initEvents must come before the first delete click.
        delateMessageDialog = new DelateMessageDialog(activity, new DelateMessageDialog.DeleteInterface() {
            // yes() leaves the dialog open; deleteSuccess closes it once the model reports
            // success.
            @Override
            public void yes() {
                // Sends the id of the photo shown in the slot at position.
                signModel.deleteTrainPhotoById(new String[]{photoIdOne, photoIdTwo, photoIdThree, photoIdFour, photoIdFive}[position]);
            }

            @Override
            public void no() {
                delateMessageDialog.dismiss();
            }
        }, "是否删除！");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes back to the front, for example after the edit
        // screen closes, so the filled slots are written again.
        signModel.getTrainPhotoList(batchId);

    }

    @OnClick({R.id.ly_title_back, R.id.iv_image_one, R.id.iv_image_two, R.id.iv_image_three, R.id.iv_image_four,
            R.id.iv_image_five, R.id.ly_delete_one, R.id.ly_delete_two, R.id.ly_delete_three, R.id.ly_delete_four,
            R.id.ly_delete_five, R.id.ly_edit_one, R.id.ly_edit_two, R.id.ly_edit_three, R.id.ly_edit_four,
            R.id.ly_edit_five
    })
    @Override
    public void onClick(View view) {
        // A new bundle is built for every click and always carries batch_id, but only the edit
        // cases pass it on.
        Bundle bundle = new Bundle();
        bundle.putString("batch_id", batchId);

        switch (view.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
            case R.id.ly_delete_one:
                // Delete cases only record the slot and open the confirmation dialog; the request
                // itself is sent from the dialog's yes().
                position = ONE - 1;
                delateMessageDialog.show();
                break;
            case R.id.ly_delete_two:
                position = TWO - 1;
                delateMessageDialog.show();
                break;
            case R.id.ly_delete_three:
                position = THREE - 1;
                delateMessageDialog.show();
                break;
            case R.id.ly_delete_four:
                position = FOUR - 1;
                delateMessageDialog.show();
                break;
            case R.id.ly_delete_five:
                position = FIVE - 1;
                delateMessageDialog.show();
                break;

            // Edit cases pass the slot's photo id under phone_id (an empty string when the slot
            // holds no photo), its index as text under item_position, and the end time. For this
            // first bar, position is 0, so item_position is "0".
            case R.id.ly_edit_one:
                position = ONE-1;
                bundle.putString("phone_id", photoIdOne);
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
            case R.id.ly_edit_two:
                position = TWO - 1;
                bundle.putString("phone_id", photoIdTwo);
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
            case R.id.ly_edit_three:
                // Here the id is put before position is set; the order does not matter because
                // neither step reads the other.
                bundle.putString("phone_id", photoIdThree);
                position = THREE - 1;
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
            case R.id.ly_edit_four:
                position = FOUR - 1;
                bundle.putString("phone_id", photoIdFour);
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
            // Same as the other edit cases, for index 4, so item_position is "4".
            case R.id.ly_edit_five:
                position = FIVE - 1;
                bundle.putString("phone_id", photoIdFive);
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
        }
    }
}
