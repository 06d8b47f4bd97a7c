/*
 * Talks to the message-center service: unread count, a page of received messages, a notice or
 * message detail, and deleting a message. Each request builds a request object carrying
 * DataUtils.getUid(), posts it with sendPost and parses the reply in an HttpHandler. The parsed
 * result is stored in a field, and the single MessageInterface passed to the constructor is told
 * through messageData. Because all three reads call the same messageData, the listener has to know
 * which request it made to know which getter to read. Delete reports through its own
 * DeleteMessageInterface instead.
 */
package dalbelia.com.aqsc.vm.message;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.constant.Constant;
import dalbelia.com.aqsc.http.CommonResponse;
import dalbelia.com.aqsc.http.HttpHandler;
import dalbelia.com.aqsc.http.entity.BaseReq;
import dalbelia.com.aqsc.http.entity.DelateMessageReq;
import dalbelia.com.aqsc.http.entity.MessageCountResp;
import dalbelia.com.aqsc.http.entity.MessageDetailReq;
import dalbelia.com.aqsc.http.entity.MessageDetailResp;
import dalbelia.com.aqsc.http.entity.MessageListResp;
import dalbelia.com.aqsc.http.entity.NoticeDetail;
import dalbelia.com.aqsc.http.entity.RecMessageListReq;
import dalbelia.com.aqsc.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageModel extends BaseModel {

    /**
     * Shared callback for count, list and detail results; only the two-argument constructor sets
     * it.
     */
    private MessageInterface messageInterface;
    /**
     * Created only by the two-argument constructor, so with the one-argument constructor
     * getMessageList returns null.
     */
    private List<MessageListResp.DataListBean> messageList;
    private int isNotReadCount;//未读消息数量
    /**
     * Latest notice detail and message detail; getMessageDetail fills one or the other depending
     * on type.
     */
    private NoticeDetail noticeDetail;
    private MessageDetailResp messageDetail;

    public MessageModel(Context context) {
        super(context);
    }

    public MessageModel(Context context, MessageInterface messageInterface) {
        super(context);
        this.messageInterface = messageInterface;
        messageList = new ArrayList<>();
    }

    public List<MessageListResp.DataListBean> getMessageList() {
        return messageList;
    }

    public int getIsNotReadCount() {
        return isNotReadCount;
    }

    public void setIsNotReadCount(int isNotReadCount) {
        this.isNotReadCount = isNotReadCount;
    }

    public NoticeDetail getNoticeDetail() {
        return noticeDetail;
    }

    public void setNoticeDetail(NoticeDetail noticeDetail) {
        this.noticeDetail = noticeDetail;
    }

    public MessageDetailResp getMessageDetail() {
        return messageDetail;
    }

    public void setMessageDetail(MessageDetailResp messageDetail) {
        this.messageDetail = messageDetail;
    }

    /**
     * 消息中心-根据UID查询是否有未读消息
     */
    public void getMessageCountIsNotRead() {
        BaseReq baseReq = new BaseReq();
        baseReq.setUid(DataUtils.getUid());

        // Count requests show no loading dialog; a null parse leaves the stored count and skips
        // the callback.
        sendPost("https://service.example/appMsg/getMessageCountIsNotRead.action", baseReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                MessageCountResp messageCountResp = parseObject(content, MessageCountResp.class);
                if (messageCountResp != null) {
                    setIsNotReadCount(messageCountResp.getIsNotReadCount());
                    messageInterface.messageData();
                }
            }

            @Override
            public void onFailure(int error_no, String error_msg, Throwable error) {
                super.onFailure(error_no, error_msg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 消息中心-根据UID分页查询消息列表
     */
    public void getRecMessageList(int index, int size) {
        // index and size go to the server unchanged as pageIndex and pageSize.
        RecMessageListReq recMessageListReq = new RecMessageListReq();
        recMessageListReq.setUid(DataUtils.getUid());
        recMessageListReq.setPageIndex(index);
        recMessageListReq.setPageSize(size);
        sendPost("https://service.example/appMsg/getRecMessageList.action", recMessageListReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                MessageListResp messageListResp = parseObject(content, MessageListResp.class);
                // A null parse or any result other than 1 leaves the current list and skips the
                // callback.
                if (messageListResp == null || messageListResp.getResult() != 1) {
                    return;
                }
                // The list is replaced, not extended: fetching index 2 after index 1 leaves only
                // page 2's items, so it holds one page at a time.
                messageList.clear();
                messageList.addAll(messageListResp.getDataList());
                messageInterface.messageData();
            }

            @Override
            public void onFailure(int error_no, String error_msg, Throwable error) {
                super.onFailure(error_no, error_msg, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 消息中心-根据消息ID获取消息数据
     */
    public void getMessageDetail(int id, int type) {
        MessageDetailReq messageDetailReq = new MessageDetailReq();
        messageDetailReq.setUid(DataUtils.getUid());
        // type selects both the id field and the endpoint: Constant.NOTICE sends noticeId to the
        // notice endpoint, and every other value sends messageId to the message endpoint.
        if (type == Constant.NOTICE) {
            messageDetailReq.setNoticeId(id);
        } else {
            messageDetailReq.setMessageId(id);
        }
        String url;
        if (type == Constant.NOTICE) {
            url = "https://service.example/appNotice/getNoticeDetail.action";
        } else {
            url = "https://service.example/appMsg/getMessageDetail.action";
        }
        sendPost(url, messageDetailReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog shown here is dismissed in onFinish.
                httpLoadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The reply is parsed into the type matching the request and stored in its own
                // field, so the other detail field keeps its earlier value.
                if (type == Constant.NOTICE) {
                    NoticeDetail detail = parseObject(content, NoticeDetail.class);
                    if (detail != null) {
                        setNoticeDetail(detail);
                        messageInterface.messageData();
                    }
                } else {
                    MessageDetailResp messageDetailResp = parseObject(content, MessageDetailResp.class);
                    if (messageDetailResp != null) {
                        setMessageDetail(messageDetailResp);
                        messageInterface.messageData();
                    }
                }

            }

            @Override
            public void onFailure(int error_no, String error_msg, Throwable error) {
                // Transport failures only reach the base handler; messageData is not called, so
                // the view keeps its previous contents.
                super.onFailure(error_no, error_msg, error);
            }
        });
    }

    /**
     * 消息中心-删除消息
     */
    public void deleteMessage(int messageId,DeleteMessageInterface deleteMessageInterface) {
        DelateMessageReq deleteMessageReq = new DelateMessageReq();
        deleteMessageReq.setUid(DataUtils.getUid());
        // Only one id is sent, through setMessageIds.
        deleteMessageReq.setMessageIds(messageId);
        sendPost("https://service.example/appMsg/deleteMessage.action", deleteMessageReq, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                CommonResponse commonResponse = parseObject(content,CommonResponse.class);
                if (commonResponse!=null){
                    // Result 1 calls onSuccess and 0 calls onFailure. Any other result, a null
                    // parse or a transport failure calls neither, so the caller gets no answer in
                    // those cases.
                    if (commonResponse.getResult()==1){
                        deleteMessageInterface.onSuccess();
                    }else if (commonResponse.getResult()==0){
                        deleteMessageInterface.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(int error_no, String error_msg, Throwable error) {
                super.onFailure(error_no, error_msg, error);
            }
        });

    }

    /**
     * Called on the HTTP success path after a count, list or detail result has been stored.
     */
    public interface MessageInterface {
        void messageData();
    }
    /**
     * Per-call outcome of deleteMessage, given as an argument rather than held in a field.
     */
    public interface DeleteMessageInterface{
        void onSuccess();
        void onFailure();
    }
}
