/*
 * Wraps the activity_imeiactivity layout so callers reach its two text inputs (cnic and imei), two
 * text views and two images as typed fields. inflate(inflater) passes a null parent to the
 * three-argument inflate, which inflates the layout, attaches it only on request and hands the
 * root to bind. bind looks the six views up in the order cnic, customerimage, imei, iv, status,
 * statusIV. It builds the binding only when all six are found, and otherwise throws
 * NullPointerException naming the first one missing.
 */
package com.ixvodex.eyehrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodex.eyehrp.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds R.layout.activity_imeiactivity; all six named views are required.
 */
public final class ActivityImeiactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cnic and imei are the only Material text inputs here; the other four are plain TextView and
   * ImageView.
   */
  @NonNull
  public final TextInputEditText cnic;

  @NonNull
  public final TextView customerimage;

  @NonNull
  public final TextInputEditText imei;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIV;

  private ActivityImeiactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cnic, @NonNull TextView customerimage,
      @NonNull TextInputEditText imei, @NonNull ImageView iv, @NonNull TextView status,
      @NonNull ImageView statusIV) {
    this.rootView = rootView;
    this.cnic = cnic;
    this.customerimage = customerimage;
    this.imei = imei;
    this.iv = iv;
    this.status = status;
    this.statusIV = statusIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root's concrete type is ConstraintLayout, fixed by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityImeiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout attributes from the XML are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImeiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_imeiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a layout with a missing view is already in parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityImeiactivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // For example, if cnic, customerimage and imei are found but iv is not, id holds R.id.iv at
    // the break, and status and statusIV are never looked up.
    missingId: {
      id = R.id.cnic;
      TextInputEditText cnic = ViewBindings.findChildViewById(rootView, id);
      if (cnic == null) {
        break missingId;
      }

      id = R.id.customerimage;
      TextView customerimage = ViewBindings.findChildViewById(rootView, id);
      if (customerimage == null) {
        break missingId;
      }

      id = R.id.imei;
      TextInputEditText imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusIV;
      ImageView statusIV = ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityImeiactivityBinding((ConstraintLayout) rootView, cnic, customerimage,
          imei, iv, status, statusIV);
    }
    // The message uses the resource name, in package:type/entry form, rather than the bare int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
