/*
 * Base class for fragments whose layout comes from a generated ViewBinding. onCreateView finds the
 * binding class from the subclass's type argument, inflates it by reflection and exposes it as
 * mViewBind. The class also reports resume and pause to Umeng analytics and offers one shared
 * loading dialog. It calls fragmentVisible whenever the visibility hint or view creation changes,
 * passing true only once both hold. Subclasses override fragmentVisible and onBindViewClick, and
 * onBindViewClick runs after the view exists.
 */
package com.daldero.voice.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.MyApplication;
import com.daldero.voice.ui.dialog.CommonProgressDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class BaseFragment<T extends ViewBinding> extends Fragment {

    protected T mViewBind;
    private CommonProgressDialog mSubmitDialog;
    private Activity activity;
    private boolean isVisible = false;
    private boolean isViewCreated;

    /**
     * 上下文
     */
    @Override
    public Context getContext() {
        // Falls back to MyApplication.instance until onAttach has stored the activity.
        return this.activity == null ? MyApplication.instance : activity;
    }

    /**
     * 上下文
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = this.getActivity();
    }

    /**
     * 友盟统计
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(activity);
    }

    /**
     * 友盟统计
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(activity);
    }

    /**
     * 显示loading
     */
    protected void showCommonSubmitDialog(String msg) {
        if (mSubmitDialog == null) {
            // The dialog is built once, so only the first message is used; an empty or null
            // message gets the default loading text.
            mSubmitDialog = new CommonProgressDialog(activity, TextUtils.isEmpty(msg) ? "加载中..." : msg);
        }
        mSubmitDialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        checkVisible();
    }

    /**
     * Called from both setUserVisibleHint and onViewCreated, so whichever comes last decides. A
     * hint of true that arrives before the view exists gives false first, and then onViewCreated
     * reports true.
     */
    private void checkVisible() {
        if (isVisible && isViewCreated) {
            fragmentVisible(true);
        } else {
            fragmentVisible(false);
        }
    }

    /**
     * Hook for subclasses; it is also called with false, and false can repeat.
     */
    protected void fragmentVisible(boolean b) {

    }

    /**
     * loading 关闭
     */
    protected void dismissCommonSubmiDialog() {
        if (mSubmitDialog != null
                && mSubmitDialog.isShowing()
        ) {
            mSubmitDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Works only when the concrete class directly extends BaseFragment with the binding as its
        // type argument, since the first type argument of the direct generic superclass is read.
        Class viewBindingClass = (Class) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Calls the binding's static inflate with attachToParent false, so the fragment
            // framework attaches the root. On a reflection failure the trace is printed and
            // mViewBind stays null.
            Object object = method.invoke(null, inflater, container, false);
            mViewBind = (T) object;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        checkVisible();
        // Runs after isViewCreated is set, so click setup can use mViewBind.
        onBindViewClick();
    }

    public void onBindViewClick() {

    }

}
