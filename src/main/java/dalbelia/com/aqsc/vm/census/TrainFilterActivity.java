/*
 * Collects training filter criteria (a name, start and end dates, a department and one of four
 * status entries) and returns them to the caller as result extras. Views are bound in initBoot,
 * initData fills the spinner, and initEvents records the selected position and builds the result
 * when the filter button is pressed. One TimePickerDialog serves both date fields: onClick sets
 * timeType before showing it, and positiveListener reads timeType to choose which field gets the
 * date. A department chosen in OrganizeActivity comes back through onNewIntent.
 */
package dalbelia.com.aqsc.vm.census;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.utils.titlebar.SysBarUtils;
import dalbelia.com.aqsc.vm.manage.OrganizeActivity;
import dalbelia.com.aqsc.widget.TimePickerDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class TrainFilterActivity extends BaseActivity implements TimePickerDialog.TimePickerDialogInterface {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_filter)
    Button btnFilter;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.sp_list)
    Spinner spList;
    /**
     * The order of these labels fixes the positions sent as train_stay, with the first entry at 0.
     */
    private List<String> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TimePickerDialog timePickerDialog;
    /**
     * Stays 0 until the spinner reports a selection, so an untouched spinner sends train_stay "0".
     */
    private int clickPosition = 0;
    /**
     * A value of 1 targets the start-time field and 2 the end-time field; onClick sets it before
     * opening the dialog.
     */
    private int timeType = 1;

    public void setTrainDeptId(String trainDeptId) {
        this.trainDeptId = trainDeptId;
    }

    /**
     * Holds "" until onNewIntent supplies a department id, so the result carries an empty id when
     * no department was picked.
     */
    private String trainDeptId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_train_filter);
    }

    @Override
    public void initBoot() {
        // The fields used by initData and initEvents remain null until this bind call runs.
        ButterKnife.bind(activity);
        timePickerDialog = new TimePickerDialog(activity);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle bundle) {
        SysBarUtils.setSystemBarColor(activity, R.color.color_2282be);
        tvTitle.setText("筛选");
        list.add("全部");
        list.add("未开始");
        list.add("进行中");
        list.add("已结束");
        // The adapter wraps this same list instance, so the four entries added above are the
        // spinner's items.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spList.setAdapter(adapter);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The department pick arrives as a new intent to this activity rather than as a result,
        // and is applied only when extras are present.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            tvDept.setText(bundle.getString("dept_name"));
            setTrainDeptId(bundle.getString("dept_id"));
        }
    }

    @Override
    public void initEvents() {
        spList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is kept; the label text is never sent.
                clickPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The "type" key is added only for position 0, so other positions report their
                // status only through train_stay.
                if (clickPosition == 0) {
                    bundle.putString("type", "");
                }
                bundle.putString("train_dept_id", trainDeptId);
                bundle.putString("train_name", getText(etName));
                // Dates are sent as the displayed text that positiveListener wrote.
                bundle.putString("train_end_time", tvEndTime.getText().toString());
                bundle.putString("train_start_time", tvStartTime.getText().toString());
                // The position is sent as a decimal string; for example, the third entry gives
                // "2".
                bundle.putString("train_stay", "" + clickPosition);
                intent.putExtras(bundle);
                // The bundle is delivered with RESULT_OK, and finish hands control back to the
                // caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Clicks from these four views reach this method through the binder's debouncing listeners.
     */
    @OnClick({R.id.ly_title_back, R.id.tv_dept, R.id.tv_end_time, R.id.tv_start_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
            case R.id.tv_dept:
                Bundle bundle = new Bundle();
                // The request is tagged with type_train, and the chosen department is read back
                // later in onNewIntent.
                bundle.putString("activity_type", "type_train");
                startActivity(OrganizeActivity.class, bundle);
                break;
            case R.id.tv_start_time:
                timeType = 1;
                timePickerDialog.showDatePickerDialog();
                break;
            case R.id.tv_end_time:
                timeType = 2;
                timePickerDialog.showDatePickerDialog();
                break;
        }
    }

    @Override
    public void negativeListener() {

    }

    @Override
    public void positiveListener() {
        // The parts are joined with hyphens and no padding, so month 3 and day 5 end as "-3-5";
        // any other timeType leaves both fields unchanged.
        switch (timeType) {
            case 1:
                tvStartTime.setText(timePickerDialog.getYear() + "-" +
                        timePickerDialog.getMonth() + "-" +
                        timePickerDialog.getDay());
                break;
            case 2:
                tvEndTime.setText(timePickerDialog.getYear() + "-" +
                        timePickerDialog.getMonth() + "-" +
                        timePickerDialog.getDay());
                break;

        }
    }
}
