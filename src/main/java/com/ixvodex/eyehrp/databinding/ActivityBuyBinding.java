/*
 * Binds the views of the activity_buy layout to typed, final fields so callers reach them without
 * repeated lookups. Both inflate overloads end in bind; bind can also be called directly with a
 * root that is already inflated. bind looks up each of the 27 required children by resource ID in
 * a fixed order and builds the binding only when all of them are found. Otherwise it throws,
 * naming the first ID it could not find. Fields are set once in the private constructor, so a
 * binding always refers to the view tree of the root it was built from.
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

public final class ActivityBuyBinding implements ViewBinding {
    /**
     * Root of the bound tree, private and exposed only through getRoot; it is typed
     * ConstraintLayout because bind casts the view it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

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
     * Named after its XML ID, but the view is a ConstraintLayout found as a descendant of the
     * root, so it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    @NonNull
    public final MaterialButton submitBtn;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private ActivityBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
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
     * Satisfies ViewBinding; an activity typically passes this view to setContentView after
     * inflating.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent and no attaching, the root's own layout_ attributes from the XML are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls addView on it
     * without checking.
     */
    @NonNull
    public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // The layout is always inflated with attach set to false, even when the caller asks to
      // attach. Passing the parent still lets the inflater build matching layout params for the
      // root. The attach then happens explicitly below, so inflate can hand the new root, not the
      // parent, to bind.
      View root = inflater.inflate(R.layout.activity_buy, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind, not the inflater, decides whether the inflated tree has every required view.
      return bind(root);
    }

    /**
     * Checks the views in declaration order and stops at the first one that is absent. Only a
     * complete set reaches the constructor.
     */
    @NonNull
    public static ActivityBuyBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so it still holds the ID of the failed lookup after a
      // break leaves the block.
      int id;
      // The block is left either by the return at its end, on success, or by a break. Control
      // therefore reaches the code after the block only when some view is missing.
      missingId: {
        id = R.id.backBtn;
        // findChildViewById searches the descendants of rootView and yields null when no view has
        // the ID. For example, if backBtn exists but buyerimage does not, id equals
        // R.id.buyerimage when the break runs, and the exception names buyerimage.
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

        // The three CardView containers are required too. A layout variant that drops any of them
        // fails here, not later when a caller touches the field.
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

        // The four TextInputLayout wrappers are checked separately from the edit fields they sit
        // beside. A missing wrapper fails the bind even when its edit field exists.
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

        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException here instead of the missing-view error. Arguments are positional, so
        // their order must track the constructor's parameter list exactly.
        return new ActivityBuyBinding((ConstraintLayout) rootView, backBtn, buyerimage,
            citizencinicimage, customerNameInputLayout, customercnic, customercnicInputLayout,
            customerimage, customermobile, customermobileno, customername, imageLayout,
            imageLayout2, imageLayout3, imei1, imei2, iv, iv2, iv3, lo, phoneImei1InputLayout,
            phoneImei2InputLayout, phoneMakeInputLayout, phoneModelInputLayout, phonemake,
            phonemodel, relativeLayout, submitBtn);
      }
      // This turns the numeric ID into its resource name, for example
      // "com.ixvodex.eyehrp:id/backBtn", so the exception names the view instead of an integer.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as a NullPointerException with the resource name appended, so a layout mismatch
      // shows up when bind is called and names the view involved.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
