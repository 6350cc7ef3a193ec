/*
 * Binds the picker_dialog_two_time_layout layout to typed fields. inflate() builds the view tree
 * and hands its root to bind(), which finds eight required children by ID and passes them, with
 * the root, to the private constructor. The root must be a LinearLayout, and a successful bind()
 * yields a binding whose fields all hold views. A missing child stops binding with a
 * NullPointerException naming its ID, so code holding a binding can use every field without null
 * checks.
 */
package com.belrivel.peizhenapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belrivel.peizhenapp.R;

public final class PickerDialogTwoTimeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); it is the same object that was passed to
   * bind().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four WheelView children, options1 to options4, are looked up in that order, and bind()
   * requires all four.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final WheelView options4;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView pickerTimeCancleTv;

  @NonNull
  public final TextView pickerTimeCompleteTv;

  @NonNull
  public final TextView pickerTimeTitleTv;

  private PickerDialogTwoTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull WheelView options4, @NonNull LinearLayout optionspicker,
      @NonNull TextView pickerTimeCancleTv, @NonNull TextView pickerTimeCompleteTv,
      @NonNull TextView pickerTimeTitleTv) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.options4 = options4;
    this.optionspicker = optionspicker;
    this.pickerTimeCancleTv = pickerTimeCancleTv;
    this.pickerTimeCompleteTv = pickerTimeCompleteTv;
    this.pickerTimeTitleTv = pickerTimeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogTwoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the root. If attachToParent is true,
   * parent must be non-null, because the root is added to it with addView.
   */
  @NonNull
  public static PickerDialogTwoTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the inflated
    // view. Inflating with true would return the parent, which bind() would then search and cast.
    View root = inflater.inflate(R.layout.picker_dialog_two_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogTwoTimeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order. With options3 absent, the block stops there and id still
      // holds R.id.options3, giving a message such as "Missing required view with ID:
      // <package>:id/options3".
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.options4;
      WheelView options4 = ViewBindings.findChildViewById(rootView, id);
      if (options4 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.picker_time_cancle_tv;
      TextView pickerTimeCancleTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimeCancleTv == null) {
        break missingId;
      }

      id = R.id.picker_time_complete_tv;
      TextView pickerTimeCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimeCompleteTv == null) {
        break missingId;
      }

      id = R.id.picker_time_title_tv;
      TextView pickerTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pickerTimeTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PickerDialogTwoTimeLayoutBinding((LinearLayout) rootView, options1, options2,
          options3, options4, optionspicker, pickerTimeCancleTv, pickerTimeCompleteTv,
          pickerTimeTitleTv);
    }
    // This is reached only through a break, so id is the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
