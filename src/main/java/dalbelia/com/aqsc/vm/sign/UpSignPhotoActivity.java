/*
 * Lets the user pick a picture from the gallery and previews it. On the up button it builds an
 * UpTrainPhotoReq from the launch extras, the typed title, the encoded picture and the user id.
 * The extras arrive in initData and are kept for the button handler. The picked bitmap arrives in
 * onActivityResult and is kept in bitmap. SignModel chooses upload or alter from the photo id, and
 * its upSuccess callback closes this screen.
 */
package dalbelia.com.aqsc.vm.sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.entity.UpTrainPhotoReq;
import dalbelia.com.aqsc.utils.AppUtils;
import dalbelia.com.aqsc.utils.DataUtils;

/**
 * Uploads the picture of one sign-in photo slot with its title, or replaces the slot's photo.
 */
public class UpSignPhotoActivity extends BaseActivity {
    private SignModel signModel;
    private ImageView ivImage;
    /**
     * Null until a gallery pick decodes; the up button refuses to send while it is null.
     */
    private Bitmap bitmap;
    /**
     * The bundle given to initData, read only when the up button is pressed.
     */
    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_up_sign_photo);
    }

    @Override
    public void initBoot() {
        ivImage = (ImageView) findView(R.id.iv_image);
        signModel = new SignModel(activity, new SignModel.UpPhotoInterface() {
            @Override
            public void upSuccess() {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText(R.string.sign_photo_title);
    }

    @Override
    public void initData(Bundle bundle) {
        extras = bundle;
    }

    @Override
    public void initEvents() {
        findView(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen image comes back to onActivityResult under OPEN_GALLERY_CODE.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Constant.OPEN_GALLERY_CODE);
            }
        });
        findView(R.id.btn_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap == null) {
                    showToast("请选择图片");
                    return;
                }
                UpTrainPhotoReq req = new UpTrainPhotoReq();
                req.setBatchId(extras.getString("batch_id"));
                // An absent "phone_id" extra gives a null photo id, which makes SignModel upload a
                // new photo instead of altering one.
                req.setPhotoId(extras.getString("phone_id"));
                req.setNumber(extras.getString("item_position"));
                req.setEndModyfitime(extras.getString("SIGN_end_time"));
                req.setAliasName(getText((EditText) findView(R.id.et_title)));
                req.setImageStr(AppUtils.bitmapToBase64(bitmap));
                req.setUid(DataUtils.getUid());
                signModel.upTrainPhoto(req);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, empty data or another request code leaves the current bitmap and
        // preview unchanged.
        if (requestCode == Constant.OPEN_GALLERY_CODE && resultCode == RESULT_OK && data != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                ivImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                // The assignment never happened, so bitmap keeps any earlier pick and that one can
                // still be sent.
                showToast("图片读取失败");
            }
        }
    }
}
