/*
 * Gives typed access to the views of the frag_tab_home layout. Both inflate overloads inflate
 * R.layout.frag_tab_home and pass the resulting tree to bind. bind looks up 32 child views by id,
 * one after another, and hands them with the root to the private constructor. Callers then reach
 * each view through a public final field and the root through getRoot. If any id is absent, bind
 * throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.utils.custom.MyViewPager;
import com.belrivel.peizhenapp.utils.custom.SmartRefreshLayoutC;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private, so instances come only from bind. bind checks every view against
 * null before constructing, so each field of a live instance refers to a real view.
 */
public final class FragTabHomeBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, stored as a RelativeLayout and returned by
     * getRoot. It is the top of the inflated tree, not one of the looked-up children.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field holds the child whose id matches its name in lower snake case, for example
     * btnDingwei for R.id.btn_dingwei and vpgContent for R.id.vpg_content. smartRefresh and tvtab1
     * to tvtab4 keep the id's own spelling.
     */
    public final Banner banner;
    public final LinearLayout btnDingwei;
    public final LinearLayout btnItem1;
    public final LinearLayout btnItem2;
    public final LinearLayout btnItem3;
    public final LinearLayout btnItem4;
    public final LinearLayout btnItem5;
    public final LinearLayout btnKefu;
    public final RelativeLayout btnTab1;
    public final RelativeLayout btnTab2;
    /**
     * This is exposed as a plain FrameLayout found by R.id.include, not as a nested binding. The
     * binding gives no typed access to anything inside it, so its children have to be found from
     * this view directly.
     */
    public final FrameLayout include;
    public final MagicIndicator indicator;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView iv5;
    public final ImageView ivNews;
    public final RecyclerView rvNews;
    public final RecyclerView rvYiyuan;
    public final SmartRefreshLayoutC smartRefresh;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tvDingwei;
    public final TextView tvtab1;
    public final TextView tvtab2;
    public final TextView tvtab3;
    public final TextView tvtab4;
    public final MyViewPager vpgContent;

    /**
     * The constructor only stores references, since bind has already rejected any null. Many
     * parameters share a type (five ImageViews iv1 to iv5, five TextViews tv1 to tv5, two
     * RecyclerViews). Because of that, the argument order in bind's final new call must match this
     * list exactly: a swap would compile and run, but wire the wrong view to a field.
     */
    private FragTabHomeBinding(RelativeLayout rootView, Banner banner, LinearLayout btnDingwei, LinearLayout btnItem1,
            LinearLayout btnItem2, LinearLayout btnItem3, LinearLayout btnItem4, LinearLayout btnItem5,
            LinearLayout btnKefu, RelativeLayout btnTab1, RelativeLayout btnTab2, FrameLayout include,
            MagicIndicator indicator, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
            ImageView ivNews, RecyclerView rvNews, RecyclerView rvYiyuan, SmartRefreshLayoutC smartRefresh,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tvDingwei,
            TextView tvtab1, TextView tvtab2, TextView tvtab3, TextView tvtab4, MyViewPager vpgContent) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnDingwei = btnDingwei;
        this.btnItem1 = btnItem1;
        this.btnItem2 = btnItem2;
        this.btnItem3 = btnItem3;
        this.btnItem4 = btnItem4;
        this.btnItem5 = btnItem5;
        this.btnKefu = btnKefu;
        this.btnTab1 = btnTab1;
        this.btnTab2 = btnTab2;
        this.include = include;
        this.indicator = indicator;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivNews = ivNews;
        this.rvNews = rvNews;
        this.rvYiyuan = rvYiyuan;
        this.smartRefresh = smartRefresh;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvDingwei = tvDingwei;
        this.tvtab1 = tvtab1;
        this.tvtab2 = tvtab2;
        this.tvtab3 = tvtab3;
        this.tvtab4 = tvtab4;
        this.vpgContent = vpgContent;
    }

    /**
     * This narrows ViewBinding's View return type to RelativeLayout, so callers can use
     * RelativeLayout methods on the root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This overload uses no parent. With a null root the inflater does not turn the layout root's
     * layout_ attributes into LayoutParams, and nothing is attached; the caller must add getRoot()
     * to a container itself.
     */
    public static FragTabHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot false, so inflate returns the layout's own root rather
     * than the parent, and bind searches the right tree. A non-null parent still lets the inflater
     * build LayoutParams for the root. The root is added with parent.addView only when
     * attachToParent is true, and a null parent in that case throws NullPointerException at
     * addView.
     */
    public static FragTabHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_tab_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This looks up each required child under rootView in a fixed order, alphabetical by id name
     * from banner to vpg_content. It builds the binding only when all 32 lookups return non-null.
     * rootView can come from inflate or from any tree already inflated from this layout. A new id
     * added to the layout needs its own lookup step here, a field and a constructor parameter, all
     * in matching order.
     */
    public static FragTabHomeBinding bind(View rootView) {
        // Before every lookup, id is set to the id about to be searched. So when a lookup returns
        // null and control leaves the labeled block, id names exactly that missing view, and the
        // failure path after the block reads it.
        int id;
        // A failed null check at any depth falls through the closing braces to the code after this
        // block. Success returns from the innermost level, so reaching the end of the block always
        // means some view was missing.
        missingId: {
            id = R.id.banner;
            // findChildViewById is generic in its return type, so the type is checked only at this
            // assignment. A view that has this id but is not a Banner throws ClassCastException
            // here, not the missing-view exception. If banner is missing, nothing further is
            // searched, and only this first missing id is ever reported, even if later views are
            // absent too.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner != null) {
                id = R.id.btn_dingwei;
                LinearLayout btnDingwei = ViewBindings.findChildViewById(rootView, id);
                if (btnDingwei != null) {
                    id = R.id.btn_item1;
                    LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
                    if (btnItem1 != null) {
                        id = R.id.btn_item2;
                        LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
                        if (btnItem2 != null) {
                            id = R.id.btn_item3;
                            LinearLayout btnItem3 = ViewBindings.findChildViewById(rootView, id);
                            if (btnItem3 != null) {
                                id = R.id.btn_item4;
                                LinearLayout btnItem4 = ViewBindings.findChildViewById(rootView, id);
                                if (btnItem4 != null) {
                                    id = R.id.btn_item5;
                                    LinearLayout btnItem5 = ViewBindings.findChildViewById(rootView, id);
                                    if (btnItem5 != null) {
                                        id = R.id.btn_kefu;
                                        LinearLayout btnKefu = ViewBindings.findChildViewById(rootView, id);
                                        if (btnKefu != null) {
                                            id = R.id.btn_tab1;
                                            RelativeLayout btnTab1 = ViewBindings.findChildViewById(rootView, id);
                                            if (btnTab1 != null) {
                                                id = R.id.btn_tab2;
                                                RelativeLayout btnTab2 = ViewBindings.findChildViewById(rootView, id);
                                                if (btnTab2 != null) {
                                                    id = R.id.include;
                                                    // Because the local is typed FrameLayout, the view
                                                    // with id include must be a FrameLayout or a
                                                    // subclass. Any other type fails at this assignment
                                                    // with ClassCastException.
                                                    FrameLayout include = ViewBindings.findChildViewById(rootView, id);
                                                    if (include != null) {
                                                        id = R.id.indicator;
                                                        MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                                                        if (indicator != null) {
                                                            // iv1 to iv5 are five separate ids, each read into
                                                            // an ImageView. Keeping each R.id.ivN paired with
                                                            // its own variable matters, because a mixed-up pair
                                                            // would bind the wrong image without any error.
                                                            id = R.id.iv1;
                                                            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (iv1 != null) {
                                                                id = R.id.iv2;
                                                                ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
                                                                if (iv2 != null) {
                                                                    id = R.id.iv3;
                                                                    // Worked example: take a layout that has every view
                                                                    // except iv3. Lookups 1 to 14 (banner through iv2)
                                                                    // succeed. Then id becomes R.id.iv3, the 15th lookup
                                                                    // returns null, and control drops straight to the
                                                                    // throw with id still R.id.iv3. No lookup from iv4
                                                                    // onward runs.
                                                                    ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (iv3 != null) {
                                                                        id = R.id.iv4;
                                                                        ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (iv4 != null) {
                                                                            id = R.id.iv5;
                                                                            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (iv5 != null) {
                                                                                id = R.id.iv_news;
                                                                                ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivNews != null) {
                                                                                    id = R.id.rv_news;
                                                                                    // rv_news and rv_yiyuan are both RecyclerViews, so
                                                                                    // swapping their ids would still compile and bind.
                                                                                    // Each id must stay paired with its variable and
                                                                                    // field.
                                                                                    RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rvNews != null) {
                                                                                        id = R.id.rv_yiyuan;
                                                                                        RecyclerView rvYiyuan = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rvYiyuan != null) {
                                                                                            id = R.id.smartRefresh;
                                                                                            SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (smartRefresh != null) {
                                                                                                // tv1 to tv5 follow the same one-id-per-variable
                                                                                                // pattern as iv1 to iv5, and the same pairing rule
                                                                                                // applies.
                                                                                                id = R.id.tv1;
                                                                                                TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tv1 != null) {
                                                                                                    id = R.id.tv2;
                                                                                                    TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tv2 != null) {
                                                                                                        id = R.id.tv3;
                                                                                                        TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tv3 != null) {
                                                                                                            id = R.id.tv4;
                                                                                                            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tv4 != null) {
                                                                                                                id = R.id.tv5;
                                                                                                                TextView tv5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tv5 != null) {
                                                                                                                    id = R.id.tv_dingwei;
                                                                                                                    TextView tvDingwei = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvDingwei != null) {
                                                                                                                        id = R.id.tvtab1;
                                                                                                                        TextView tvtab1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvtab1 != null) {
                                                                                                                            id = R.id.tvtab2;
                                                                                                                            TextView tvtab2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvtab2 != null) {
                                                                                                                                id = R.id.tvtab3;
                                                                                                                                TextView tvtab3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvtab3 != null) {
                                                                                                                                    id = R.id.tvtab4;
                                                                                                                                    TextView tvtab4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvtab4 != null) {
                                                                                                                                        id = R.id.vpg_content;
                                                                                                                                        MyViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (vpgContent != null) {
                                                                                                                                            // rootView is cast to RelativeLayout only here,
                                                                                                                                            // after all 32 lookups have succeeded. A root of
                                                                                                                                            // another type with every id present therefore
                                                                                                                                            // throws ClassCastException, not the missing-view
                                                                                                                                            // NullPointerException.
                                                                                                                                            return new FragTabHomeBinding((RelativeLayout) rootView, banner, btnDingwei, btnItem1, btnItem2, btnItem3, btnItem4, btnItem5, btnKefu, btnTab1, btnTab2, include, indicator, iv1, iv2, iv3, iv4, iv5, ivNews, rvNews, rvYiyuan, smartRefresh, tv1, tv2, tv3, tv4, tv5, tvDingwei, tvtab1, tvtab2, tvtab3, tvtab4, vpgContent);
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
                }
            }
        }
        // getResourceName gives the "package:type/entry" form. For example, if tv_dingwei is
        // absent, the message reads "Missing required view with ID:
        // com.belrivel.peizhenapp:id/tv_dingwei".
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null. A caller that wants to handle an incomplete layout has to catch
        // NullPointerException, because that is the only signal for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
