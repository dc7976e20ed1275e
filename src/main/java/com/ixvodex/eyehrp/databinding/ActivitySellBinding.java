/*
 * Wraps the view tree of R.layout.activity_sell in an object with one typed, final field per
 * required child view. It binds the same ids and view types as ActivityRepairBinding, but from a
 * different layout resource. Both inflate methods produce the root and pass it to bind. bind
 * resolves each child in a fixed order and reaches the private constructor only if none is
 * missing. Otherwise it throws a NullPointerException that names the first absent id. An instance
 * holds nothing beyond these references, and getRoot returns the root ConstraintLayout.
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
 * Implements ViewBinding so that code working with any binding can fetch the root via getRoot.
 * Construction is private, so bind is the only way to obtain an instance.
 */
public final class ActivitySellBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. That cast requires the root element
   * of activity_sell to be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final, set once by the constructor, and refers to the view found by
   * the matching id under the root. bind guarantees that all of them are non-null.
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
   * Looked up by R.id.relativeLayout and typed as ConstraintLayout. Whatever view carries that id
   * must be compatible with this type, or bind fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Called only from bind, after every reference has been checked against null. It does nothing
   * but store the references.
   */
  private ActivitySellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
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
   * Hands back the same root object given to bind, so edits made through it affect the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach. The root's layout params then cannot be resolved against any
   * parent.
   */
  @NonNull
  public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater for layout params, but the attach flag passed there is always
   * false. That way the inflater returns the inflated root, not the parent.
   */
  @NonNull
  public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sell, parent, false);
    // Performs the attach itself. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If a child view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves the 27 required children of rootView in a fixed sequence. It stops at the first
   * lookup that yields null and throws, and otherwise builds the binding.
   */
  @NonNull
  public static ActivitySellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null result breaks out of this labelled block, bypassing the return. Control lands at
    // the throw with id equal to the lookup that failed.
    missingId: {
      // The sequence determines which id gets reported. For example, if imageLayout2 and submitBtn
      // are both absent, the error names imageLayout2, because it is checked first and the search
      // ends there.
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

      // Only reachable after all 27 lookups returned views. The root is cast to ConstraintLayout
      // here, so a non-ConstraintLayout root fails at this line rather than during the lookups.
      return new ActivitySellBinding((ConstraintLayout) rootView, backBtn, buyerimage,
          citizencinicimage, customerNameInputLayout, customercnic, customercnicInputLayout,
          customerimage, customermobile, customermobileno, customername, imageLayout, imageLayout2,
          imageLayout3, imei1, imei2, iv, iv2, iv3, lo, phoneImei1InputLayout,
          phoneImei2InputLayout, phoneMakeInputLayout, phoneModelInputLayout, phonemake, phonemodel,
          relativeLayout, submitBtn);
    }
    // Reached only via a break. For example, when R.id.phonemodel is not found, id still equals
    // that value and getResourceName turns it into a name of the form package:id/phonemodel.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever gets a binding with a null field. The message shows the
    // resource name instead of the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
