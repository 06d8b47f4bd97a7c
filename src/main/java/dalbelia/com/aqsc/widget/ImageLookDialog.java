/*
 * Shows the bitmap given to the constructor in a dialog widened to the full window. The bitmap is
 * stored when constructed and set on the image view in initData, and tapping the image closes the
 * dialog.
 */
package dalbelia.com.aqsc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dalbelia.com.aqsc.R;

import com.mirror.common.commondialog.Base.BaseDialog;

/**
 * Shows one picture over the whole screen; a tap closes it.
 */
public class ImageLookDialog extends BaseDialog {
    private ImageView ivImage;
    private Bitmap bitmap;

    public ImageLookDialog(Context context, Bitmap bitmap) {
        super(context, R.style.Dialog_Style);
        this.bitmap = bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.dialog_image_look);
        // Called after the base onCreate has set the layout, stretching the dialog window to match
        // its parent in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initViews() {
        ivImage = findViewById(R.id.iv_image);
    }

    @Override
    public void initBoots() {

    }

    @Override
    public void initData() {
        ivImage.setImageBitmap(bitmap);
    }

    @Override
    public void initEvents() {
        // Only a tap on the image view itself closes the dialog.
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
