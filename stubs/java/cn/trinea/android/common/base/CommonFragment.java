// Stand-in for cn.trinea.android.common's CommonFragment: a support Fragment with the template and helpers its subclasses here use.
package cn.trinea.android.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.trinea.android.common.util.JsonUtils;

/**
 * onCreateView returns bootView's view (a subclass may bind views to it after super returns);
 * once the view is created, initBoot, initViews, initData(getArguments()) and initEvents run in
 * that order, before onStart.
 */
public abstract class CommonFragment extends Fragment {

    /**
     * The host activity, from onAttach.
     */
    protected Activity activity;

    private View rootView;

    public abstract View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initBoot();

    public abstract void initViews();

    public abstract void initData(Bundle data);

    public abstract void initEvents();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = bootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBoot();
        initViews();
        initData(getArguments());
        initEvents();
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(activity, cls));
    }

    /**
     * The bundle becomes the started activity's intent extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The object read from the JSON text, or null when it cannot be read.
     */
    public <T> T parseObject(String json, Class<T> clazz) {
        return JsonUtils.parseObject(json, clazz);
    }
}
