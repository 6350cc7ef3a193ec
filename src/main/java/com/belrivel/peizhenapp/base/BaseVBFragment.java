/*
 * Inflates each tab's binding through BaseVBActivity.inflate, with this class as the point where
 * the type search stops. It calls initView once the view exists and onVisible on every resume. The
 * tab owns no progress dialog: both dialog methods forward to the hosting BaseVBActivity, so a tab
 * and its activity share one dialog.
 */
package com.belrivel.peizhenapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the main screen's tabs. MainActivity's pager resumes only the tab that shows, so
 * onVisible runs each time a tab is shown, the first time included.
 */
public abstract class BaseVBFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container only lends its layout params. The shared inflate passes attachToParent false,
        // so the fragment manager does the attaching.
        binding = BaseVBActivity.inflate(getClass(), BaseVBFragment.class, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    protected abstract void initView();

    public void onVisible() {
    }

    /**
     * The cast requires a BaseVBActivity host. requireActivity throws when the fragment is
     * detached, while dismissal below checks getActivity and then does nothing.
     */
    public void showProgressDialog() {
        ((BaseVBActivity<?>) requireActivity()).showProgressDialog();
    }

    public void dismissProgressDialog() {
        if (getActivity() != null) {
            ((BaseVBActivity<?>) getActivity()).dismissProgressDialog();
        }
    }
}
