/*
 * Lists duty entries in a ListView and reports the tapped entry's id and name through
 * PleaseInterface. The constructor keeps the list it is given and casts the context to Activity,
 * so the dialog must be created from an Activity. initBoots wraps that same list in a
 * PleaseChooseAdapter, and initData attaches the adapter. A tap reads id and name from dutyList at
 * the clicked position, which matches the adapter's rows because both hold the same list.
 */
package dalbelia.com.aqsc.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.adapter.PleaseChooseAdapter;
import dalbelia.com.aqsc.http.entity.HiddenDutyResp;

import com.mirror.common.commondialog.Base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ChoosePleaseDialog extends BaseDialog {
    private ListView mListView;
    private Activity context;

    private PleaseInterface pleaseInterface;

    public void setPleaseInterface(PleaseInterface pleaseInterface) {
        this.pleaseInterface = pleaseInterface;
    }

    private PleaseChooseAdapter pleaseChooseAdapter;

    // 设置listview的员工ID和名字
    private List<HiddenDutyResp.DataBean> dutyList = new ArrayList<>();

    public ChoosePleaseDialog(Context context, List<HiddenDutyResp.DataBean> dutyList) {
        super(context, R.style.Dialog_Style);
        this.context = (Activity) context;
        // The field's initial empty list is replaced by the caller's list, not a copy, so later
        // changes to that list are seen by the adapter and by the click handler.
        this.dutyList = dutyList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.dialog_please_choose);
    }

    @Override
    public void initViews() {
        mListView = findViewById(R.id.lv_show);
    }

    @Override
    public void initBoots() {
        pleaseChooseAdapter = new PleaseChooseAdapter(context, dutyList);
    }


    @Override
    public void initData() {
        mListView.setAdapter(pleaseChooseAdapter);

    }

    @Override
    public void initEvents() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // setPleaseInterface must be called before the first tap, because the listener is
                // used without a null check. The dialog stays open after the callback.
                pleaseInterface.please(dutyList.get(i).getId(),dutyList.get(i).getName());
            }
        });
    }

    public interface PleaseInterface {
        void please(String id,String name);
    }
}
