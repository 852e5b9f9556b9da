/*
 * Gives typed access to the views of the activity_triplist layout. inflate creates the view tree
 * and passes its root to bind. bind looks up the RecyclerView by id and wraps the root and the
 * list in a binding. bind can also be called on a tree inflated elsewhere, and getRoot returns the
 * root that was given to bind.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class ActivityTriplistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTripList;

  private ActivityTriplistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTripList) {
    this.rootView = rootView;
    this.rvTripList = rvTripList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTriplistBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build layout params. When attaching is
    // asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.activity_triplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTriplistBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.rvTripList;
      RecyclerView rvTripList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTriplistBinding((ConstraintLayout) rootView, rvTripList);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
