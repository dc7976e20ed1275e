/*
 * Binds the views of R.layout.activity_signup. inflate builds the view tree, adds it to a parent
 * if asked, and passes the root to bind. bind looks up thirty-three child views by id and stores
 * them in final public fields. It checks the ids one at a time in a fixed order and stops at the
 * first view it cannot find, throwing a NullPointerException that names that resource. So a
 * binding object exists only when every listed view was found, and its fields never change after
 * construction.
 */
package com.ixvodex.eyehrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
 * The constructor is private and is called only from bind, so every instance comes from bind or
 * from inflate, which calls bind. Each field holds a reference to a view inside the tree under
 * rootView, not a copy of it.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Holds the top of the inflated tree. It is private and read only through getRoot, which lets
   * the return type stay as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field names Mobile, Name and NameInputLayout match the ids R.id.Mobile,
   * R.id.Name and R.id.NameInputLayout exactly, so renaming one of those ids in the layout means
   * changing the lookup in bind as well.
   */
  @NonNull
  public final TextInputEditText Mobile;

  @NonNull
  public final TextInputEditText Name;

  @NonNull
  public final TextInputLayout NameInputLayout;

  @NonNull
  public final TextInputEditText cnic;

  @NonNull
  public final TextInputLayout cnicInputLayout;

  @NonNull
  public final TextInputLayout districtInputLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView lo;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * selectDistrictET and selectThanaET are typed as AutoCompleteTextView, not TextInputEditText,
   * so their lookups in bind ask for that type.
   */
  @NonNull
  public final AutoCompleteTextView selectDistrictET;

  @NonNull
  public final AutoCompleteTextView selectThanaET;

  @NonNull
  public final TextInputLayout shopAddressInputLayout;

  @NonNull
  public final TextInputLayout shopMarketNameInputLayout;

  @NonNull
  public final TextInputLayout shopNameInputLayout;

  @NonNull
  public final TextInputEditText shopeAddressName;

  @NonNull
  public final TextInputEditText shopeMarketName;

  @NonNull
  public final TextInputEditText shopeName;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextInputLayout thanaaInputLayout;

  @NonNull
  public final TextView tvImage;

  /**
   * This field is filled from the id R.id.user_name, not from an id named userName. It is the only
   * field here whose id uses an underscore.
   */
  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputLayout userNameInputLayout;

  @NonNull
  public final TextInputEditText userPassword;

  @NonNull
  public final TextInputEditText userPasswordConfirm;

  @NonNull
  public final TextInputLayout userPasswordConfirmInputLayout;

  @NonNull
  public final TextInputLayout userPasswordInputLayout;

  @NonNull
  public final ProgressBar v;

  /**
   * The parameter order must match the argument order in the final new call in bind. Many
   * parameters share a type, such as TextInputEditText or TextInputLayout, so swapping two of them
   * would still compile but would put the wrong view in each field.
   */
  private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText Mobile, @NonNull TextInputEditText Name,
      @NonNull TextInputLayout NameInputLayout, @NonNull TextInputEditText cnic,
      @NonNull TextInputLayout cnicInputLayout, @NonNull TextInputLayout districtInputLayout,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailInputLayout,
      @NonNull CardView imageLayout, @NonNull ImageView imageView, @NonNull ImageView iv,
      @NonNull TextView lo, @NonNull TextInputLayout mobileInputLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull AutoCompleteTextView selectDistrictET,
      @NonNull AutoCompleteTextView selectThanaET,
      @NonNull TextInputLayout shopAddressInputLayout,
      @NonNull TextInputLayout shopMarketNameInputLayout,
      @NonNull TextInputLayout shopNameInputLayout, @NonNull TextInputEditText shopeAddressName,
      @NonNull TextInputEditText shopeMarketName, @NonNull TextInputEditText shopeName,
      @NonNull MaterialButton submitBtn, @NonNull TextView text,
      @NonNull TextInputLayout thanaaInputLayout, @NonNull TextView tvImage,
      @NonNull TextInputEditText userName, @NonNull TextInputLayout userNameInputLayout,
      @NonNull TextInputEditText userPassword, @NonNull TextInputEditText userPasswordConfirm,
      @NonNull TextInputLayout userPasswordConfirmInputLayout,
      @NonNull TextInputLayout userPasswordInputLayout, @NonNull ProgressBar v) {
    this.rootView = rootView;
    this.Mobile = Mobile;
    this.Name = Name;
    this.NameInputLayout = NameInputLayout;
    this.cnic = cnic;
    this.cnicInputLayout = cnicInputLayout;
    this.districtInputLayout = districtInputLayout;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.iv = iv;
    this.lo = lo;
    this.mobileInputLayout = mobileInputLayout;
    this.relativeLayout = relativeLayout;
    this.selectDistrictET = selectDistrictET;
    this.selectThanaET = selectThanaET;
    this.shopAddressInputLayout = shopAddressInputLayout;
    this.shopMarketNameInputLayout = shopMarketNameInputLayout;
    this.shopNameInputLayout = shopNameInputLayout;
    this.shopeAddressName = shopeAddressName;
    this.shopeMarketName = shopeMarketName;
    this.shopeName = shopeName;
    this.submitBtn = submitBtn;
    this.text = text;
    this.thanaaInputLayout = thanaaInputLayout;
    this.tvImage = tvImage;
    this.userName = userName;
    this.userNameInputLayout = userNameInputLayout;
    this.userPassword = userPassword;
    this.userPasswordConfirm = userPasswordConfirm;
    this.userPasswordConfirmInputLayout = userPasswordConfirmInputLayout;
    this.userPasswordInputLayout = userPasswordInputLayout;
    this.v = v;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. LayoutInflater then has no parent from which to build layout params for the
   * XML root, and the returned root is not attached to anything.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it. attachToRoot is false so
    // the inflater returns the inflated root itself; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // Attaching is done here by hand so both branches keep the inflated root. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order of the lookups decides which id is reported. For example, if cnic and email were
    // both absent, the message would name cnic, because cnic is checked first.
    missingId: {
      id = R.id.Mobile;
      TextInputEditText Mobile = ViewBindings.findChildViewById(rootView, id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.Name;
      TextInputEditText Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.NameInputLayout;
      TextInputLayout NameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (NameInputLayout == null) {
        break missingId;
      }

      id = R.id.cnic;
      TextInputEditText cnic = ViewBindings.findChildViewById(rootView, id);
      if (cnic == null) {
        break missingId;
      }

      id = R.id.cnicInputLayout;
      TextInputLayout cnicInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cnicInputLayout == null) {
        break missingId;
      }

      id = R.id.districtInputLayout;
      TextInputLayout districtInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtInputLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lo;
      TextView lo = ViewBindings.findChildViewById(rootView, id);
      if (lo == null) {
        break missingId;
      }

      id = R.id.mobileInputLayout;
      TextInputLayout mobileInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.selectDistrictET;
      AutoCompleteTextView selectDistrictET = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictET == null) {
        break missingId;
      }

      id = R.id.selectThanaET;
      AutoCompleteTextView selectThanaET = ViewBindings.findChildViewById(rootView, id);
      if (selectThanaET == null) {
        break missingId;
      }

      id = R.id.shopAddressInputLayout;
      TextInputLayout shopAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.shopMarketNameInputLayout;
      TextInputLayout shopMarketNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopMarketNameInputLayout == null) {
        break missingId;
      }

      id = R.id.shopNameInputLayout;
      TextInputLayout shopNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopNameInputLayout == null) {
        break missingId;
      }

      id = R.id.shopeAddressName;
      TextInputEditText shopeAddressName = ViewBindings.findChildViewById(rootView, id);
      if (shopeAddressName == null) {
        break missingId;
      }

      id = R.id.shopeMarketName;
      TextInputEditText shopeMarketName = ViewBindings.findChildViewById(rootView, id);
      if (shopeMarketName == null) {
        break missingId;
      }

      id = R.id.shopeName;
      TextInputEditText shopeName = ViewBindings.findChildViewById(rootView, id);
      if (shopeName == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thanaaInputLayout;
      TextInputLayout thanaaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thanaaInputLayout == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // The underscored id user_name is read into the camel-case local userName.
      id = R.id.user_name;
      TextInputEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameInputLayout;
      TextInputLayout userNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameInputLayout == null) {
        break missingId;
      }

      id = R.id.userPassword;
      TextInputEditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      id = R.id.userPasswordConfirm;
      TextInputEditText userPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.userPasswordConfirmInputLayout;
      TextInputLayout userPasswordConfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordConfirmInputLayout == null) {
        break missingId;
      }

      id = R.id.userPasswordInputLayout;
      TextInputLayout userPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.v;
      ProgressBar v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. If the root is any other type,
      // a ClassCastException is thrown here, and only after all thirty-three lookups have
      // succeeded.
      return new ActivitySignupBinding((ConstraintLayout) rootView, Mobile, Name, NameInputLayout,
          cnic, cnicInputLayout, districtInputLayout, email, emailInputLayout, imageLayout,
          imageView, iv, lo, mobileInputLayout, relativeLayout, selectDistrictET, selectThanaET,
          shopAddressInputLayout, shopMarketNameInputLayout, shopNameInputLayout, shopeAddressName,
          shopeMarketName, shopeName, submitBtn, text, thanaaInputLayout, tvImage, userName,
          userNameInputLayout, userPassword, userPasswordConfirm, userPasswordConfirmInputLayout,
          userPasswordInputLayout, v);
    }
    // This line is reached only through one of the breaks, so id still holds the id that was not
    // found. getResourceName returns it in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
