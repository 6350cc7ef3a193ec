/*
 * Holds typed references to the views of the act_order_input_baogao layout. Either inflate
 * overload inflates that layout and passes the root to bind. bind finds every required child by
 * id, builds a ViewTopBinding for the included section, and gives them all to the private
 * constructor. The first child not found ends the search with a NullPointerException naming its
 * resource, so an instance exists only when all children were found.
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
 * Implements ViewBinding, whose single requirement, getRoot, returns the LinearLayout that every
 * field was found under.
 */
public final class ActOrderInputBaogaoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so a layout whose root is not a LinearLayout
   * fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMsg;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout btnTabBaogao;

  @NonNull
  public final LinearLayout btnTabPeople;

  @NonNull
  public final LinearLayout btnTabShoujian;

  @NonNull
  public final LinearLayout btnTabTime;

  @NonNull
  public final LinearLayout btnTabYiyuan;

  @NonNull
  public final TextView btnXieye;

  @NonNull
  public final TextView edBaogao;

  /**
   * edInput is the only EditText here. The other ed-prefixed fields are typed TextView, so text
   * can be read back from them but they are not declared as editable fields.
   */
  @NonNull
  public final EditText edInput;

  @NonNull
  public final TextView edPeople;

  @NonNull
  public final TextView edShoujian;

  @NonNull
  public final TextView edTime;

  @NonNull
  public final TextView edYiyuan;

  /**
   * Holds the nested ViewTopBinding created over the child with id include, not the included view
   * itself.
   */
  @NonNull
  public final ViewTopBinding include;

  @NonNull
  public final ImageView ivXieyi;

  @NonNull
  public final LinearLayout llTop;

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

  /**
   * tvZhuyi is typed LinearLayout despite its tv prefix, while tvZhuyiTishi below is a TextView.
   */
  @NonNull
  public final LinearLayout tvZhuyi;

  @NonNull
  public final TextView tvZhuyiTishi;

  /**
   * Private, so instances come only from bind. It stores the references without checks, since bind
   * has already confirmed each one is present.
   */
  private ActOrderInputBaogaoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMsg,
      @NonNull TextView btnSure, @NonNull LinearLayout btnTabBaogao,
      @NonNull LinearLayout btnTabPeople, @NonNull LinearLayout btnTabShoujian,
      @NonNull LinearLayout btnTabTime, @NonNull LinearLayout btnTabYiyuan,
      @NonNull TextView btnXieye, @NonNull TextView edBaogao, @NonNull EditText edInput,
      @NonNull TextView edPeople, @NonNull TextView edShoujian, @NonNull TextView edTime,
      @NonNull TextView edYiyuan, @NonNull ViewTopBinding include, @NonNull ImageView ivXieyi,
      @NonNull LinearLayout llTop, @NonNull LinearLayout tvCenter, @NonNull TextView tvType,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4, @NonNull LinearLayout tvZhuyi, @NonNull TextView tvZhuyiTishi) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnSure = btnSure;
    this.btnTabBaogao = btnTabBaogao;
    this.btnTabPeople = btnTabPeople;
    this.btnTabShoujian = btnTabShoujian;
    this.btnTabTime = btnTabTime;
    this.btnTabYiyuan = btnTabYiyuan;
    this.btnXieye = btnXieye;
    this.edBaogao = edBaogao;
    this.edInput = edInput;
    this.edPeople = edPeople;
    this.edShoujian = edShoujian;
    this.edTime = edTime;
    this.edYiyuan = edYiyuan;
    this.include = include;
    this.ivXieyi = ivXieyi;
    this.llTop = llTop;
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
    return rootView;
  }

  /**
   * Inflates with a null parent, so, per LayoutInflater, layout params declared on the XML root
   * are not resolved against any parent.
   */
  @NonNull
  public static ActOrderInputBaogaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must supply a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActOrderInputBaogaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent. The root is added manually on the next lines.
    View root = inflater.inflate(R.layout.act_order_input_baogao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so on a missing child the exception is thrown with
    // the root already attached.
    return bind(root);
  }

  /**
   * Looks up all required children in a fixed order, writing each id into id before searching so
   * the failure path reports the one that was missing.
   */
  @NonNull
  public static ActOrderInputBaogaoBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw after the block, so the exception is reached
    // only when a lookup returns null.
    missingId: {
      // findChildViewById searches descendants of rootView and returns null when the id is absent.
      // For example, if btn_msg and btn_sure exist but btn_tab_baogao does not, id still holds
      // R.id.btn_tab_baogao at the break, and later ids are never checked.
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

      id = R.id.btn_tab_baogao;
      LinearLayout btnTabBaogao = ViewBindings.findChildViewById(rootView, id);
      if (btnTabBaogao == null) {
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

      id = R.id.ed_baogao;
      TextView edBaogao = ViewBindings.findChildViewById(rootView, id);
      if (edBaogao == null) {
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

      id = R.id.ed_shoujian;
      TextView edShoujian = ViewBindings.findChildViewById(rootView, id);
      if (edShoujian == null) {
        break missingId;
      }

      id = R.id.ed_time;
      TextView edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.ed_yiyuan;
      TextView edYiyuan = ViewBindings.findChildViewById(rootView, id);
      if (edYiyuan == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as include is found, so any failure from
      // ViewTopBinding.bind appears before iv_xieyi and the rest are looked up.
      ViewTopBinding binding_include = ViewTopBinding.bind(include);

      id = R.id.iv_xieyi;
      ImageView ivXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      // Runs only after every lookup succeeded. The arguments must match the constructor's
      // parameter order, because many share the TextView or LinearLayout type and a swap would
      // still compile.
      return new ActOrderInputBaogaoBinding((LinearLayout) rootView, btnMsg, btnSure, btnTabBaogao,
          btnTabPeople, btnTabShoujian, btnTabTime, btnTabYiyuan, btnXieye, edBaogao, edInput,
          edPeople, edShoujian, edTime, edYiyuan, binding_include, ivXieyi, llTop, tvCenter, tvType,
          tvType1, tvType2, tvType3, tvType4, tvZhuyi, tvZhuyiTishi);
    }
    // getResourceName converts the stored id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
