/*
 * Wraps an inflated act_news layout and exposes its MagicIndicator, RecyclerView,
 * SmartRefreshLayoutC and MyViewPager, plus a nested ViewTopBinding for the included top view. The
 * inflate overloads feed the layout root to bind. bind resolves the five ids in a fixed order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;
import com.belrivel.peizhenapp.utils.custom.MyViewPager;
import com.belrivel.peizhenapp.utils.custom.SmartRefreshLayoutC;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding over the included view rather than the view itself; the included children are
   * reached through this object.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SmartRefreshLayoutC smartRefresh;

  @NonNull
  public final MyViewPager vpgContent;

  private ActNewsBinding(@NonNull LinearLayout rootView, @NonNull ViewTopBinding include,
      @NonNull MagicIndicator indicator, @NonNull RecyclerView rvNews,
      @NonNull SmartRefreshLayoutC smartRefresh, @NonNull MyViewPager vpgContent) {
    this.rootView = rootView;
    this.include = include;
    this.indicator = indicator;
    this.rvNews = rvNews;
    this.smartRefresh = smartRefresh;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsBinding bind(@NonNull View rootView) {
    // The first required view that is missing stops the lookup; its id is reported below.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // ViewTopBinding.bind runs as soon as the include is found, before indicator and the rest
      // are checked, so it runs even when a later view turns out to be missing.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutC smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.vpg_content;
      MyViewPager vpgContent = ViewBindings.findChildViewById(rootView, id);
      if (vpgContent == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new ActNewsBinding((LinearLayout) rootView, binding_include, indicator, rvNews,
          smartRefresh, vpgContent);
    }
    // Example: a layout with every view but rv_news passes the include and indicator checks, then
    // breaks with id set to R.id.rv_news, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
