/*
 * Shows one notice or message in full. initData reads the id and a type flag from the bundle and
 * asks MessageModel for the detail. The model answers through messageData, which picks the notice
 * or message result by the same type flag and fills the title, time and HTML-rendered content.
 * initBoot must run first, since it creates messageModel.
 */
package dalbelia.com.aqsc.vm.message;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MessageDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_message_details);
    }

    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_details_title)
    TextView tvDetailsTitle;
    @BindView(R.id.tv_details_time)
    TextView tvDetailsTime;
    @BindView(R.id.tv_details_content)
    TextView tvDetailsContent;
    private MessageModel messageModel;
    private int messageId;
    /**
     * Decides both which request the model sends and which result messageData reads; both branches
     * compare against Constant.NOTICE, so they stay in step.
     */
    private int type;

    @Override
    public void initViews() {

    }

    @Override
    public void initBoot() {
        ButterKnife.bind(activity);
        messageModel = new MessageModel(activity, new MessageModel.MessageInterface() {
            @Override
            public void messageData() {
                if (type == Constant.NOTICE) {
                    tvDetailsTitle.setText(messageModel.getNoticeDetail().getDataList().getNoticeTitle());
                    tvDetailsTime.setText(messageModel.getNoticeDetail().getDataList().getPubTime());
                    // Content goes through Html.fromHtml, so markup in it is rendered as styled
                    // text rather than shown raw.
                    tvDetailsContent.setText(Html.fromHtml(messageModel.getNoticeDetail().getDataList().getNoticeContent()));
                } else {
                    tvDetailsTitle.setText(messageModel.getMessageDetail().getTitle());
                    tvDetailsTime.setText(messageModel.getMessageDetail().getSendTime());
                    tvDetailsContent.setText(Html.fromHtml(messageModel.getMessageDetail().getContent()));
                }
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.message_details_title);
        // getInt yields 0 for a missing key; both values must be set before the request on the
        // next lines goes out.
        messageId = bundle.getInt("message_id");
        type = bundle.getInt("type");
        messageModel.getMessageDetail(messageId,type);
    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
