/*
 * Wraps the view tree of R.layout.activity_repair in an object with one typed, final field per
 * required child view, so callers reach each view without repeated id lookups. Both inflate
 * methods build the tree and pass its root to bind. bind looks up every child by id in a fixed
 * order and calls the private constructor only when all of them are found. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null view. An instance keeps no other state, and getRoot hands back the root
 * ConstraintLayout.
 */
package com.ixvodex.eyehrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodex.eyehrp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityRepairBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout. If the layout's root is some
   * other type, bind fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and holds the view found under the
   * root by the id of the same name. None can be null, since bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buyerimage;

  @NonNull
  public final TextView citizencinicimage;

  @NonNull
  public final TextInputLayout customerNameInputLayout;

  @NonNull
  public final TextInputEditText customercnic;

  @NonNull
  public final TextInputLayout customercnicInputLayout;

  @NonNull
  public final TextView customerimage;

  @NonNull
  public final TextInputEditText customermobile;

  @NonNull
  public final TextInputLayout customermobileno;

  @NonNull
  public final TextInputEditText customername;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final CardView imageLayout2;

  @NonNull
  public final CardView imageLayout3;

  @NonNull
  public final TextInputEditText imei1;

  @NonNull
  public final TextInputEditText imei2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView lo;

  @NonNull
  public final TextInputLayout phoneImei1InputLayout;

  @NonNull
  public final TextInputLayout phoneImei2InputLayout;

  @NonNull
  public final TextInputLayout phoneMakeInputLayout;

  @NonNull
  public final TextInputLayout phoneModelInputLayout;

  @NonNull
  public final TextInputEditText phonemake;

  @NonNull
  public final TextInputEditText phonemodel;

  /**
   * Looked up by R.id.relativeLayout but typed as ConstraintLayout. The view carrying that id must
   * be a ConstraintLayout or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Only bind calls this, and it calls it only after every argument has passed its null check. The
   * body just stores the references.
   */
  private ActivityRepairBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView buyerimage, @NonNull TextView citizencinicimage,
      @NonNull TextInputLayout customerNameInputLayout, @NonNull TextInputEditText customercnic,
      @NonNull TextInputLayout customercnicInputLayout, @NonNull TextView customerimage,
      @NonNull TextInputEditText customermobile, @NonNull TextInputLayout customermobileno,
      @NonNull TextInputEditText customername, @NonNull CardView imageLayout,
      @NonNull CardView imageLayout2, @NonNull CardView imageLayout3,
      @NonNull TextInputEditText imei1, @NonNull TextInputEditText imei2, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView lo,
      @NonNull TextInputLayout phoneImei1InputLayout, @NonNull TextInputLayout phoneImei2InputLayout,
      @NonNull TextInputLayout phoneMakeInputLayout, @NonNull TextInputLayout phoneModelInputLayout,
      @NonNull TextInputEditText phonemake, @NonNull TextInputEditText phonemodel,
      @NonNull ConstraintLayout relativeLayout, @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buyerimage = buyerimage;
    this.citizencinicimage = citizencinicimage;
    this.customerNameInputLayout = customerNameInputLayout;
    this.customercnic = customercnic;
    this.customercnicInputLayout = customercnicInputLayout;
    this.customerimage = customerimage;
    this.customermobile = customermobile;
    this.customermobileno = customermobileno;
    this.customername = customername;
    this.imageLayout = imageLayout;
    this.imageLayout2 = imageLayout2;
    this.imageLayout3 = imageLayout3;
    this.imei1 = imei1;
    this.imei2 = imei2;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.lo = lo;
    this.phoneImei1InputLayout = phoneImei1InputLayout;
    this.phoneImei2InputLayout = phoneImei2InputLayout;
    this.phoneMakeInputLayout = phoneMakeInputLayout;
    this.phoneModelInputLayout = phoneModelInputLayout;
    this.phonemake = phonemake;
    this.phonemodel = phonemodel;
    this.relativeLayout = relativeLayout;
    this.submitBtn = submitBtn;
  }

  /**
   * Returns the same object bind received, not a copy, so changes made through it show in the
   * displayed tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater has no parent from
   * which to build the root's layout params.
   */
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the inflater the parent but always passes false for attaching. The parent then supplies
   * layout params while the call still returns the inflated root rather than the parent.
   */
  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair, parent, false);
    // Attaching is done by hand here instead. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent. A missing child view therefore still
    // throws, even though the root is already attached.
    return bind(root);
  }

  /**
   * Finds all 27 required child views under rootView and either returns a binding holding them all
   * or throws. The lookups run in a fixed sequence, and the first one that returns null ends the
   * search.
   */
  @NonNull
  public static ActivityRepairBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the return and falls
    // through to the throw below, while id still holds the id that just failed.
    missingId: {
      // The order decides what gets reported. For example, if backBtn is present and both
      // buyerimage and lo are absent, the error names buyerimage and lo is never looked up.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buyerimage;
      TextView buyerimage = ViewBindings.findChildViewById(rootView, id);
      if (buyerimage == null) {
        break missingId;
      }

      id = R.id.citizencinicimage;
      TextView citizencinicimage = ViewBindings.findChildViewById(rootView, id);
      if (citizencinicimage == null) {
        break missingId;
      }

      id = R.id.customerNameInputLayout;
      TextInputLayout customerNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNameInputLayout == null) {
        break missingId;
      }

      id = R.id.customercnic;
      TextInputEditText customercnic = ViewBindings.findChildViewById(rootView, id);
      if (customercnic == null) {
        break missingId;
      }

      id = R.id.customercnicInputLayout;
      TextInputLayout customercnicInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customercnicInputLayout == null) {
        break missingId;
      }

      id = R.id.customerimage;
      TextView customerimage = ViewBindings.findChildViewById(rootView, id);
      if (customerimage == null) {
        break missingId;
      }

      id = R.id.customermobile;
      TextInputEditText customermobile = ViewBindings.findChildViewById(rootView, id);
      if (customermobile == null) {
        break missingId;
      }

      id = R.id.customermobileno;
      TextInputLayout customermobileno = ViewBindings.findChildViewById(rootView, id);
      if (customermobileno == null) {
        break missingId;
      }

      id = R.id.customername;
      TextInputEditText customername = ViewBindings.findChildViewById(rootView, id);
      if (customername == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      CardView imageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = R.id.imageLayout3;
      CardView imageLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout3 == null) {
        break missingId;
      }

      id = R.id.imei1;
      TextInputEditText imei1 = ViewBindings.findChildViewById(rootView, id);
      if (imei1 == null) {
        break missingId;
      }

      id = R.id.imei2;
      TextInputEditText imei2 = ViewBindings.findChildViewById(rootView, id);
      if (imei2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.lo;
      TextView lo = ViewBindings.findChildViewById(rootView, id);
      if (lo == null) {
        break missingId;
      }

      id = R.id.phoneImei1InputLayout;
      TextInputLayout phoneImei1InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneImei1InputLayout == null) {
        break missingId;
      }

      id = R.id.phoneImei2InputLayout;
      TextInputLayout phoneImei2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneImei2InputLayout == null) {
        break missingId;
      }

      id = R.id.phoneMakeInputLayout;
      TextInputLayout phoneMakeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneMakeInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneModelInputLayout;
      TextInputLayout phoneModelInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneModelInputLayout == null) {
        break missingId;
      }

      id = R.id.phonemake;
      TextInputEditText phonemake = ViewBindings.findChildViewById(rootView, id);
      if (phonemake == null) {
        break missingId;
      }

      id = R.id.phonemodel;
      TextInputEditText phonemodel = ViewBindings.findChildViewById(rootView, id);
      if (phonemodel == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. rootView is cast here, so a root that is not a
      // ConstraintLayout fails at this point even though every child was found.
      return new ActivityRepairBinding((ConstraintLayout) rootView, backBtn, buyerimage,
          citizencinicimage, customerNameInputLayout, customercnic, customercnicInputLayout,
          customerimage, customermobile, customermobileno, customername, imageLayout, imageLayout2,
          imageLayout3, imei1, imei2, iv, iv2, iv3, lo, phoneImei1InputLayout,
          phoneImei2InputLayout, phoneMakeInputLayout, phoneModelInputLayout, phonemake, phonemodel,
          relativeLayout, submitBtn);
    }
    // Reached only through a break. For example, if R.id.citizencinicimage is not found, id still
    // holds that value and getResourceName gives a name of the form package:id/citizencinicimage
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    // The message carries the readable resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
