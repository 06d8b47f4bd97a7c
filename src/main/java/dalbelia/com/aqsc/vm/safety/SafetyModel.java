/*
 * Fetches safety library data for several screens: one level of categories, the files of a
 * category a page at a time, a file-name search, and the user's own library. Every request goes
 * through getCategory or getFiles, which clear the matching list, refill it from a successful
 * reply and then call the one SafeInterface callback. The lists are kept for the model's life, so
 * adapters that hold them see each reload; a caller that starts more than one kind of load must
 * tell them apart itself, since data() carries nothing.
 */
package dalbelia.com.aqsc.vm.safety;

import android.content.Context;

import dalbelia.com.aqsc.base.BaseModel;
import dalbelia.com.aqsc.http.HttpConstant;
import dalbelia.com.aqsc.http.entity.KnowledgeCategoryResp;
import dalbelia.com.aqsc.http.entity.KnowledgeReq;
import dalbelia.com.aqsc.http.entity.SafetyListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全文库: the categories of one level, and the files of a category, of a search or of my library. Each load
 * replaces its list and calls data().
 */
public class SafetyModel extends BaseModel {
    private SafeInterface safeInterface;
    private List<KnowledgeCategoryResp.DataListBean> categoryDataList = new ArrayList<>();
    private List<SafetyListResp.DataListBean> safetyList = new ArrayList<>();

    public SafetyModel(Context context, SafeInterface safeInterface) {
        super(context);
        this.safeInterface = safeInterface;
    }

    public List<KnowledgeCategoryResp.DataListBean> getCategoryDataList() {
        return categoryDataList;
    }

    public List<SafetyListResp.DataListBean> getSafetyList() {
        return safetyList;
    }

    //顶级分类
    public void getKnowledgeCategory() {
        // An empty request with no category id asks for the top level.
        getCategory(new KnowledgeReq());
    }

    public void getKnowledgeCategory(int categoryId) {
        KnowledgeReq req = new KnowledgeReq();
        // Ids are sent as text; e.g. 12 becomes "12".
        req.setCategoryId(categoryId + "");
        getCategory(req);
    }

    public void getKnowledgeByCategory(int categoryId, int page, int pageSize) {
        KnowledgeReq req = new KnowledgeReq();
        req.setCategoryId(categoryId + "");
        req.setPage(page);
        req.setPageSize(pageSize);
        getFiles(HttpConstant.GET_KNOWLEDGE_BY_CATEGORY, req);
    }

    //按文件名搜索
    public void findKnowledge(String keyword) {
        KnowledgeReq req = new KnowledgeReq();
        req.setKeyword(keyword);
        // Same URL as the category listing, but only the keyword is set, with no category, page or
        // page size.
        getFiles(HttpConstant.GET_KNOWLEDGE_BY_CATEGORY, req);
    }

    //我的文库
    public void getMyKnowledgeList() {
        getFiles(HttpConstant.GET_MY_KNOWLEDGE_LIST, new KnowledgeReq());
    }

    private void getCategory(KnowledgeReq req) {
        sendPost(HttpConstant.GET_KNOWLEDGE_CATEGORY, req, new LoadingHandler() {
            @Override
            public void onSuccess(String s) {
                KnowledgeCategoryResp resp = parseObject(s, KnowledgeCategoryResp.class);
                // Cleared before filling, so an unparsable reply or one without dataList leaves an
                // empty list and still calls data().
                categoryDataList.clear();
                if (resp != null && resp.getDataList() != null) {
                    categoryDataList.addAll(resp.getDataList());
                }
                safeInterface.data();
            }
        });
    }

    private void getFiles(String url, KnowledgeReq req) {
        sendPost(url, req, new LoadingHandler() {
            @Override
            public void onSuccess(String s) {
                SafetyListResp resp = parseObject(s, SafetyListResp.class);
                safetyList.clear();
                if (resp != null && resp.getDataList() != null) {
                    safetyList.addAll(resp.getDataList());
                }
                safeInterface.data();
            }
        });
    }

    public interface SafeInterface {
        void data();
    }
}
