/*
 * Binds the fragment_my_trip_summary layout, exposing an ImageView (ivTripMap), a TextView
 * (tvTripName), a LinearLayout and the ConstraintLayout root, which is also published as
 * myTripContainer. inflate builds the tree and calls bind. bind finds three children by id, takes
 * the container from the root by a cast, and throws naming the first missing child.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class FragmentMyTripSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTripMap;

  @NonNull
  public final ConstraintLayout myTripContainer;

  @NonNull
  public final LinearLayout tripContainer;

  @NonNull
  public final TextView tvTripName;

  private FragmentMyTripSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTripMap, @NonNull ConstraintLayout myTripContainer,
      @NonNull LinearLayout tripContainer, @NonNull TextView tvTripName) {
    this.rootView = rootView;
    this.ivTripMap = ivTripMap;
    this.myTripContainer = myTripContainer;
    this.tripContainer = tripContainer;
    this.tvTripName = tvTripName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards, so the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Checks run in the order ivTripMap, tripContainer, tvTripName, and id always holds the one
    // just attempted.
    missingId: {
      id = R.id.ivTripMap;
      ImageView ivTripMap = ViewBindings.findChildViewById(rootView, id);
      if (ivTripMap == null) {
        break missingId;
      }

      // The container is the root view, so it needs no lookup and has no failure path; it sits
      // between lookups without changing id.
      ConstraintLayout myTripContainer = (ConstraintLayout) rootView;

      id = R.id.tripContainer;
      LinearLayout tripContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripContainer == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      // rootView and myTripContainer refer to the same ConstraintLayout.
      return new FragmentMyTripSummaryBinding((ConstraintLayout) rootView, ivTripMap,
          myTripContainer, tripContainer, tvTripName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
