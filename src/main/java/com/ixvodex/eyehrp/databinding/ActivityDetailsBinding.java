/*
 * Wraps the activity_details layout so callers reach its date image, memberlist, nolayout text and
 * search view as typed fields instead of looking each one up. Both inflate overloads end in bind,
 * which finds the four views in a fixed order and either builds the binding or throws
 * NullPointerException naming the first view it could not find. The fields are final and set once
 * by the private constructor, so a binding always holds the views that bind found.
 */
package com.ixvodex.eyehrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodex.eyehrp.R;

/**
 * Binds R.layout.activity_details; all four named views are required.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView date;

  @NonNull
  public final RecyclerView memberlist;

  @NonNull
  public final TextView nolayout;

  @NonNull
  public final SearchView searchView;

  private ActivityDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView date,
      @NonNull RecyclerView memberlist, @NonNull TextView nolayout,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.date = date;
    this.memberlist = memberlist;
    this.nolayout = nolayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout returned here is the one an activity hands to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // For example, if date and memberlist are found but nolayout is not, id still holds
    // R.id.nolayout at the break, and the message names nolayout.
    missingId: {
      id = R.id.date;
      ImageView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.memberlist;
      RecyclerView memberlist = ViewBindings.findChildViewById(rootView, id);
      if (memberlist == null) {
        break missingId;
      }

      id = R.id.nolayout;
      TextView nolayout = ViewBindings.findChildViewById(rootView, id);
      if (nolayout == null) {
        break missingId;
      }

      // The AppCompat SearchView, not android.widget.SearchView.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityDetailsBinding((ConstraintLayout) rootView, date, memberlist, nolayout,
          searchView);
    }
    // getResourceName gives the package:type/entry form of the id, so the message reads as a
    // resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
