package com.belrivel.peizhenapp.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.belrivel.peizhenapp.R;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen. The binding is inflated from the type argument and set as the content
 * view before initBar and initView run. mContext is the activity itself.
 */
public abstract class BaseVBActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    private Dialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = inflate(getClass(), BaseVBActivity.class, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initBar();
        initView();
    }

    protected abstract void initView();

    /**
     * Dark status bar text over the page's own colours. LoginActivity replaces it.
     */
    public void initBar() {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        mImmersionBar.init();
    }

    /**
     * One dialog per screen: showing it again while it shows does nothing.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(this, R.style.dialog);
            mProgressDialog.setContentView(R.layout.dialog_progress);
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Safe when nothing shows, and after finish().
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class that the
     * subclass of base gives as its type argument.
     */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> cls, Class<?> base, LayoutInflater inflater, ViewGroup parent) {
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (VB) ((Class<?>) type).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
