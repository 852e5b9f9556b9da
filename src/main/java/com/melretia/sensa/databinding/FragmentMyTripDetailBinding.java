/*
 * Binds the fragment_my_trip_detail layout, whose ConstraintLayout root is exposed twice: through
 * getRoot and publicly as myTripContainer. A LinearLayout, tripContainer, is the only child that
 * bind has to find. inflate produces the tree and forwards it to bind.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class FragmentMyTripDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myTripContainer;

  @NonNull
  public final LinearLayout tripContainer;

  private FragmentMyTripDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myTripContainer, @NonNull LinearLayout tripContainer) {
    this.rootView = rootView;
    this.myTripContainer = myTripContainer;
    this.tripContainer = tripContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // myTripContainer is the root itself, so it comes from a cast instead of a child lookup and
      // can never be reported missing.
      ConstraintLayout myTripContainer = (ConstraintLayout) rootView;

      // tripContainer is the only lookup that can fail, so the error always names
      // R.id.tripContainer.
      id = R.id.tripContainer;
      LinearLayout tripContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripContainer == null) {
        break missingId;
      }

      // rootView and myTripContainer are the same object here, passed in two constructor slots.
      return new FragmentMyTripDetailBinding((ConstraintLayout) rootView, myTripContainer,
          tripContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
