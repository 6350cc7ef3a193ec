/*
 * Gives typed field access to every view of the act_order_input_maiyao layout. inflate creates the
 * layout from its resource and passes the root to bind, while bind can also be called on a view
 * tree built elsewhere. bind resolves each required id in a fixed order and throws on the first
 * one that is absent, so the private constructor runs only with a full set of non-null views. Both
 * EditText fields and the rest of the widgets are stored once in final fields, and nested layout
 * views are reached through a ViewTopBinding held in include.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrivel.peizhenapp.R;

/**
 * The declared field types are a contract with the layout: bind stores each lookup in a variable
 * of that type, so a widget of a different class at the same id fails with ClassCastException.
 */
public final class ActOrderInputMaiyaoBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it typed as LinearLayout, and all other fields are views inside
   * this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout btnTabPeople;

  @NonNull
  public final LinearLayout btnTabShoujian;

  @NonNull
  public final LinearLayout btnTabTime;

  @NonNull
  public final LinearLayout btnTabYaoType;

  @NonNull
  public final LinearLayout btnTabYiyuan;

  @NonNull
  public final TextView btnXieye;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final TextView edPeople;

  @NonNull
  public final TextView edTime;

  /**
   * Declared as EditText, like edInput, while the other ed_ fields are TextView, so the widget at
   * ed_yao_name must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText edYaoName;

  @NonNull
  public final TextView edYaoShoujian;

  @NonNull
  public final TextView edYaoType;

  @NonNull
  public final TextView edYiyuan;

  /**
   * A binding object, not a View: bind passes the view found at R.id.include to
   * ViewTopBinding.bind and stores the result here.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivXieyi;

  @NonNull
  public final ImageView ivYaowu;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llYaoweuTupiao;

  @NonNull
  public final LinearLayout tvCenter;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final LinearLayout tvZhuyi;

  @NonNull
  public final TextView tvZhuyiTishi;

  /**
   * Only bind can create an instance, and it does so after all lookups succeed; this constructor
   * just copies each argument into its field.
   */
  private ActOrderInputMaiyaoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMsg,
      @NonNull TextView btnSure, @NonNull LinearLayout btnTabPeople,
      @NonNull LinearLayout btnTabShoujian, @NonNull LinearLayout btnTabTime,
      @NonNull LinearLayout btnTabYaoType, @NonNull LinearLayout btnTabYiyuan,
      @NonNull TextView btnXieye, @NonNull EditText edInput, @NonNull TextView edPeople,
      @NonNull TextView edTime, @NonNull EditText edYaoName, @NonNull TextView edYaoShoujian,
      @NonNull TextView edYaoType, @NonNull TextView edYiyuan, @NonNull ViewTopBinding include,
      @NonNull ImageView ivXieyi, @NonNull ImageView ivYaowu, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llYaoweuTupiao, @NonNull LinearLayout tvCenter, @NonNull TextView tvType,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4, @NonNull LinearLayout tvZhuyi, @NonNull TextView tvZhuyiTishi) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnSure = btnSure;
    this.btnTabPeople = btnTabPeople;
    this.btnTabShoujian = btnTabShoujian;
    this.btnTabTime = btnTabTime;
    this.btnTabYaoType = btnTabYaoType;
    this.btnTabYiyuan = btnTabYiyuan;
    this.btnXieye = btnXieye;
    this.edInput = edInput;
    this.edPeople = edPeople;
    this.edTime = edTime;
    this.edYaoName = edYaoName;
    this.edYaoShoujian = edYaoShoujian;
    this.edYaoType = edYaoType;
    this.edYiyuan = edYiyuan;
    this.include = include;
    this.ivXieyi = ivXieyi;
    this.ivYaowu = ivYaowu;
    this.llTop = llTop;
    this.llYaoweuTupiao = llYaoweuTupiao;
    this.tvCenter = tvCenter;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvZhuyi = tvZhuyi;
    this.tvZhuyiTishi = tvZhuyiTishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received; it is the view to show, and this class does not
    // attach it unless inflate was told to.
    return rootView;
  }

  @NonNull
  public static ActOrderInputMaiyaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from one, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderInputMaiyaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes the root's
    // layout params here.
    View root = inflater.inflate(R.layout.act_order_input_maiyao, parent, false);
    // The attach happens through addView, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because of the cast in the constructor call, and must contain
   * every id checked below.
   */
  @NonNull
  public static ActOrderInputMaiyaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each lookup overwrites id before it runs; if btn_msg, btn_sure and btn_tab_people are found
    // but btn_tab_shoujian is not, the break leaves id equal to R.id.btn_tab_shoujian for the
    // message below.
    missingId: {
      id = R.id.btn_msg;
      TextView btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btn_tab_people;
      LinearLayout btnTabPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnTabPeople == null) {
        break missingId;
      }

      id = R.id.btn_tab_shoujian;
      LinearLayout btnTabShoujian = ViewBindings.findChildViewById(rootView, id);
      if (btnTabShoujian == null) {
        break missingId;
      }

      id = R.id.btn_tab_time;
      LinearLayout btnTabTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTabTime == null) {
        break missingId;
      }

      id = R.id.btn_tab_yao_type;
      LinearLayout btnTabYaoType = ViewBindings.findChildViewById(rootView, id);
      if (btnTabYaoType == null) {
        break missingId;
      }

      id = R.id.btn_tab_yiyuan;
      LinearLayout btnTabYiyuan = ViewBindings.findChildViewById(rootView, id);
      if (btnTabYiyuan == null) {
        break missingId;
      }

      id = R.id.btn_xieye;
      TextView btnXieye = ViewBindings.findChildViewById(rootView, id);
      if (btnXieye == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ed_people;
      TextView edPeople = ViewBindings.findChildViewById(rootView, id);
      if (edPeople == null) {
        break missingId;
      }

      id = R.id.ed_time;
      TextView edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.ed_yao_name;
      EditText edYaoName = ViewBindings.findChildViewById(rootView, id);
      if (edYaoName == null) {
        break missingId;
      }

      id = R.id.ed_yao_shoujian;
      TextView edYaoShoujian = ViewBindings.findChildViewById(rootView, id);
      if (edYaoShoujian == null) {
        break missingId;
      }

      id = R.id.ed_yao_type;
      TextView edYaoType = ViewBindings.findChildViewById(rootView, id);
      if (edYaoType == null) {
        break missingId;
      }

      id = R.id.ed_yiyuan;
      TextView edYiyuan = ViewBindings.findChildViewById(rootView, id);
      if (edYiyuan == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View and checked for null before it is given to ViewTopBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built only from a view already known to exist.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_xieyi;
      ImageView ivXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.iv_yaowu;
      ImageView ivYaowu = ViewBindings.findChildViewById(rootView, id);
      if (ivYaowu == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_yaoweu_tupiao;
      LinearLayout llYaoweuTupiao = ViewBindings.findChildViewById(rootView, id);
      if (llYaoweuTupiao == null) {
        break missingId;
      }

      id = R.id.tv_center;
      LinearLayout tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      TextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_zhuyi;
      LinearLayout tvZhuyi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuyi == null) {
        break missingId;
      }

      id = R.id.tv_zhuyi_tishi;
      TextView tvZhuyiTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuyiTishi == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActOrderInputMaiyaoBinding((LinearLayout) rootView, btnMsg, btnSure, btnTabPeople,
          btnTabShoujian, btnTabTime, btnTabYaoType, btnTabYiyuan, btnXieye, edInput, edPeople,
          edTime, edYaoName, edYaoShoujian, edYaoType, edYiyuan, binding_include, ivXieyi, ivYaowu,
          llTop, llYaoweuTupiao, tvCenter, tvType, tvType1, tvType2, tvType3, tvType4, tvZhuyi,
          tvZhuyiTishi);
    }
    // Runs only after a break; getResourceName gives the id's package:type/entry name, which in
    // the example above ends in id/btn_tab_shoujian.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only way out besides a complete binding, so callers never receive a
    // binding with some views left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
