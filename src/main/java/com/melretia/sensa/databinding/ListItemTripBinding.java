/*
 * Binds the trip list row: two text views, for an id and a name, under a root ConstraintLayout.
 * inflate creates the row detached, attaches it when asked, and calls bind. bind finds both text
 * views by id before it constructs the binding.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class ListItemTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTripId;

  @NonNull
  public final TextView tvTripName;

  private ListItemTripBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTripId,
      @NonNull TextView tvTripName) {
    this.rootView = rootView;
    this.tvTripId = tvTripId;
    this.tvTripName = tvTripName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row by passing a null parent and false through to the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false gives back the row root, which is the view bind needs whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.list_item_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTripBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // tvTripId is checked before tvTripName, so the first of the two that is absent is the one
    // named in the exception.
    missingId: {
      id = R.id.tvTripId;
      TextView tvTripId = ViewBindings.findChildViewById(rootView, id);
      if (tvTripId == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      // A row whose root is not a ConstraintLayout fails with ClassCastException here.
      return new ListItemTripBinding((ConstraintLayout) rootView, tvTripId, tvTripName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
