/*
 * Gives typed access to the views of the frag_tab_mine layout, whose root is a LinearLayout. The
 * inflate overloads inflate R.layout.frag_tab_mine and pass the tree to bind, which looks up 14
 * child ids in order. For the view with id include, bind delegates to ViewTopBinding.bind, so that
 * part is exposed as its own binding rather than a raw view. A missing id ends bind with a
 * NullPointerException naming it; otherwise the private constructor stores every reference.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.utils.custom.SmartRefreshLayoutC;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragTabMineBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout btnTabItem1;
    public final LinearLayout btnTabItem2;
    public final LinearLayout btnTabItem3;
    public final LinearLayout btnTabItem4;
    public final LinearLayout btnTabItem5;
    /**
     * This holds a ViewTopBinding rather than the raw view found by R.id.include, unlike the
     * FrameLayout include in FragTabHomeBinding. The included layout's children are reached
     * through this nested binding.
     */
    public final ViewTopBinding include;
    public final ImageView ivEdit;
    public final RoundedImageView ivHead;
    public final ImageView ivIcon;
    public final ConstraintLayout llTop;
    public final SmartRefreshLayoutC smartRefresh;
    public final TextView tvJifen;
    public final TextView tvName;
    public final TextView tvYaoqingma;

    private FragTabMineBinding(LinearLayout rootView, LinearLayout btnTabItem1, LinearLayout btnTabItem2,
            LinearLayout btnTabItem3, LinearLayout btnTabItem4, LinearLayout btnTabItem5, ViewTopBinding include,
            ImageView ivEdit, RoundedImageView ivHead, ImageView ivIcon, ConstraintLayout llTop,
            SmartRefreshLayoutC smartRefresh, TextView tvJifen, TextView tvName, TextView tvYaoqingma) {
        // bind passes binding_include here, not the raw include view, so this field is already a
        // bound ViewTopBinding when the constructor runs.
        this.rootView = rootView;
        this.btnTabItem1 = btnTabItem1;
        this.btnTabItem2 = btnTabItem2;
        this.btnTabItem3 = btnTabItem3;
        this.btnTabItem4 = btnTabItem4;
        this.btnTabItem5 = btnTabItem5;
        this.include = include;
        this.ivEdit = ivEdit;
        this.ivHead = ivHead;
        this.ivIcon = ivIcon;
        this.llTop = llTop;
        this.smartRefresh = smartRefresh;
        this.tvJifen = tvJifen;
        this.tvName = tvName;
        this.tvYaoqingma = tvYaoqingma;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragTabMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The contract matches the home binding. Inflation never attaches, so bind gets the layout's
     * own root, and addView runs only when attachToParent is true; a null parent in that case
     * throws NullPointerException.
     */
    public static FragTabMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_tab_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order btn_tab_item1 to btn_tab_item5, include, iv_edit, iv_head,
     * iv_icon, ll_top, smartRefresh, tv_jifen, tv_name, tv_yaoqingma. Before each lookup, id is
     * set to the id about to be searched, so a null result exits with id naming that view.
     */
    public static FragTabMineBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_tab_item1;
            LinearLayout btnTabItem1 = ViewBindings.findChildViewById(rootView, id);
            if (btnTabItem1 != null) {
                id = R.id.btn_tab_item2;
                LinearLayout btnTabItem2 = ViewBindings.findChildViewById(rootView, id);
                if (btnTabItem2 != null) {
                    id = R.id.btn_tab_item3;
                    LinearLayout btnTabItem3 = ViewBindings.findChildViewById(rootView, id);
                    if (btnTabItem3 != null) {
                        id = R.id.btn_tab_item4;
                        LinearLayout btnTabItem4 = ViewBindings.findChildViewById(rootView, id);
                        if (btnTabItem4 != null) {
                            id = R.id.btn_tab_item5;
                            LinearLayout btnTabItem5 = ViewBindings.findChildViewById(rootView, id);
                            if (btnTabItem5 != null) {
                                id = R.id.include;
                                // This is looked up as a plain View, so only its presence is
                                // checked here; any type requirement is left to
                                // ViewTopBinding.bind.
                                View include = ViewBindings.findChildViewById(rootView, id);
                                if (include != null) {
                                    // The nested bind runs as soon as include is found, before
                                    // iv_edit and later ids are checked. Whatever
                                    // ViewTopBinding.bind does about its own views therefore
                                    // happens first, and any exception it throws propagates from
                                    // that call rather than through this method's missing-id
                                    // message.
                                    ViewTopBinding binding_include = ViewTopBinding.bind(include);
                                    id = R.id.iv_edit;
                                    ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
                                    if (ivEdit != null) {
                                        id = R.id.iv_head;
                                        RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
                                        if (ivHead != null) {
                                            id = R.id.iv_icon;
                                            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (ivIcon != null) {
                                                id = R.id.ll_top;
                                                ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
                                                if (llTop != null) {
                                                    id = R.id.smartRefresh;
                                                    SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
                                                    if (smartRefresh != null) {
                                                        id = R.id.tv_jifen;
                                                        TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvJifen != null) {
                                                            id = R.id.tv_name;
                                                            TextView tvName = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvName != null) {
                                                                id = R.id.tv_yaoqingma;
                                                                TextView tvYaoqingma = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvYaoqingma != null) {
                                                                    // rootView is cast to LinearLayout only after all 14
                                                                    // lookups succeed, so a root of another type throws
                                                                    // ClassCastException here. The argument order must
                                                                    // match the constructor, because btnTabItem1 to
                                                                    // btnTabItem5 and the three TextViews share types.
                                                                    return new FragTabMineBinding((LinearLayout) rootView, btnTabItem1, btnTabItem2, btnTabItem3, btnTabItem4, btnTabItem5, binding_include, ivEdit, ivHead, ivIcon, llTop, smartRefresh, tvJifen, tvName, tvYaoqingma);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // An absent view yields, for example, "Missing required view with ID:
        // com.belrivel.peizhenapp:id/tv_name", thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null, so callers see a missing view only as this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
