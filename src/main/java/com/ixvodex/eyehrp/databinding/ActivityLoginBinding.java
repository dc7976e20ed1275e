/*
 * Wraps the login layout's view tree together with its two text fields, so callers reach them
 * without lookups of their own. Both inflate overloads build the tree from R.layout.activity_login
 * and hand it to bind. bind finds the password and user_name views by id, and throws
 * NullPointerException naming the first one it cannot find. The root has to be a ConstraintLayout,
 * because bind casts it.
 */
package com.ixvodex.eyehrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodex.eyehrp.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds R.layout.activity_login; both fields are required.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText userName;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText password, @NonNull TextInputEditText userName) {
    this.rootView = rootView;
    this.password = password;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that no parent supplies layout params for;
    // the caller adds it, usually through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The id is user_name while the field is userName.
      id = R.id.user_name;
      TextInputEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, password, userName);
    }
    // getResourceName gives the package:type/entry form, so a missing password view is reported by
    // its full id name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
