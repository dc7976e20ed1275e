/*
 * Wraps the views of the screenpermission layout in typed fields. Both inflate overloads inflate
 * that layout and hand the resulting root to bind. bind looks up each of the five required child
 * views by id and throws if any one of them is absent. A finished binding therefore always holds a
 * non-null reference to every view it exposes.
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

public final class ScreenpermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final RelativeLayout permission;

  @NonNull
  public final RelativeLayout permissionlayout;

  @NonNull
  public final RelativeLayout permissionlayouticon;

  @NonNull
  public final TextView permissionlayouttxt;

  private ScreenpermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull RelativeLayout permission, @NonNull RelativeLayout permissionlayout,
      @NonNull RelativeLayout permissionlayouticon, @NonNull TextView permissionlayouttxt) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.permission = permission;
    this.permissionlayout = permissionlayout;
    this.permissionlayouticon = permissionlayouticon;
    this.permissionlayouttxt = permissionlayouttxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, which keeps the returned root
    // equal to the layout's own root view. When attachToParent is true, parent must be non-null or
    // addView throws.
    @NonNull View root = inflater.inflate(R.layout.screenpermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenpermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in `id` before searching. A break out of this labeled block
    // therefore reaches the throw still holding the id of the first missing view.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.permission;
      RelativeLayout permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.permissionlayout;
      RelativeLayout permissionlayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionlayout == null) {
        break missingId;
      }

      id = R.id.permissionlayouticon;
      RelativeLayout permissionlayouticon = ViewBindings.findChildViewById(rootView, id);
      if (permissionlayouticon == null) {
        break missingId;
      }

      id = R.id.permissionlayouttxt;
      TextView permissionlayouttxt = ViewBindings.findChildViewById(rootView, id);
      if (permissionlayouttxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ScreenpermissionBinding((RelativeLayout) rootView, icon1, permission,
          permissionlayout, permissionlayouticon, permissionlayouttxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
