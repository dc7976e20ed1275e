/*
 * Binds the views of R.layout.detailsadapter, whose root is a RelativeLayout holding one ImageView
 * and eight TextViews. inflate builds the tree, adds it to a parent if asked, and calls bind. bind
 * looks up each child by id in a fixed order. It builds the binding only if all nine are found;
 * otherwise it throws a NullPointerException naming the first missing resource. The fields are
 * final and never change after the private constructor sets them.
 */
package com.ixvodex.eyehrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodex.eyehrp.R;

/**
 * Instances are created only through bind. Each field refers to a view inside the tree returned by
 * getRoot.
 */
public final class DetailsadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cataImage;

  @NonNull
  public final TextView reportedImei2;

  @NonNull
  public final TextView reportedModel;

  @NonNull
  public final TextView reportedcnic;

  @NonNull
  public final TextView reportedcustomer;

  @NonNull
  public final TextView reportedimei1;

  @NonNull
  public final TextView reportedmake;

  @NonNull
  public final TextView reportedmobile;

  @NonNull
  public final TextView reportedtype;

  /**
   * The eight TextView parameters share one type, so their order must match the argument order in
   * bind. Otherwise the wrong text view would land in a field without any compile error.
   */
  private DetailsadapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cataImage,
      @NonNull TextView reportedImei2, @NonNull TextView reportedModel,
      @NonNull TextView reportedcnic, @NonNull TextView reportedcustomer,
      @NonNull TextView reportedimei1, @NonNull TextView reportedmake,
      @NonNull TextView reportedmobile, @NonNull TextView reportedtype) {
    this.rootView = rootView;
    this.cataImage = cataImage;
    this.reportedImei2 = reportedImei2;
    this.reportedModel = reportedModel;
    this.reportedcnic = reportedcnic;
    this.reportedcustomer = reportedcustomer;
    this.reportedimei1 = reportedimei1;
    this.reportedmake = reportedmake;
    this.reportedmobile = reportedmobile;
    this.reportedtype = reportedtype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. Attaching is done by the explicit
    // addView, which fails with a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.detailsadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsadapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each check sets id before its lookup, so when a lookup returns null and the block is left,
    // id names exactly that view.
    missingId: {
      // The underscored id cata_image fills the camel-case local cataImage. reported_imei2 and
      // reported_model below are mapped the same way.
      id = R.id.cata_image;
      ImageView cataImage = ViewBindings.findChildViewById(rootView, id);
      if (cataImage == null) {
        break missingId;
      }

      id = R.id.reported_imei2;
      TextView reportedImei2 = ViewBindings.findChildViewById(rootView, id);
      if (reportedImei2 == null) {
        break missingId;
      }

      id = R.id.reported_model;
      TextView reportedModel = ViewBindings.findChildViewById(rootView, id);
      if (reportedModel == null) {
        break missingId;
      }

      // reportedcnic, reportedcustomer, reportedimei1, reportedmake, reportedmobile and
      // reportedtype have no underscore in their ids. So their field names match the ids exactly,
      // unlike reportedImei2 and reportedModel.
      id = R.id.reportedcnic;
      TextView reportedcnic = ViewBindings.findChildViewById(rootView, id);
      if (reportedcnic == null) {
        break missingId;
      }

      id = R.id.reportedcustomer;
      TextView reportedcustomer = ViewBindings.findChildViewById(rootView, id);
      if (reportedcustomer == null) {
        break missingId;
      }

      id = R.id.reportedimei1;
      TextView reportedimei1 = ViewBindings.findChildViewById(rootView, id);
      if (reportedimei1 == null) {
        break missingId;
      }

      id = R.id.reportedmake;
      TextView reportedmake = ViewBindings.findChildViewById(rootView, id);
      if (reportedmake == null) {
        break missingId;
      }

      id = R.id.reportedmobile;
      TextView reportedmobile = ViewBindings.findChildViewById(rootView, id);
      if (reportedmobile == null) {
        break missingId;
      }

      id = R.id.reportedtype;
      TextView reportedtype = ViewBindings.findChildViewById(rootView, id);
      if (reportedtype == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after every
      // lookup has passed.
      return new DetailsadapterBinding((RelativeLayout) rootView, cataImage, reportedImei2,
          reportedModel, reportedcnic, reportedcustomer, reportedimei1, reportedmake, reportedmobile,
          reportedtype);
    }
    // getResourceName turns the id of the missing view into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
