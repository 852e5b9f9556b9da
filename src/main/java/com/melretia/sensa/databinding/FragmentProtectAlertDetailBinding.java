/*
 * Binds the alert-detail layout: a root ConstraintLayout holding a title text, a Mapbox map and a
 * description text, each kept in a final field. Either inflate overload builds the layout without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind resolves
 * every child by id before it calls the constructor, so a returned instance never has a null view
 * field.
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

import com.mapbox.maps.MapView;
import com.melretia.sensa.R;

public final class FragmentProtectAlertDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAlertDescription;

  private FragmentProtectAlertDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mapTitle, @NonNull MapView mapView,
      @NonNull TextView tvAlertDescription) {
    this.rootView = rootView;
    this.mapTitle = mapTitle;
    this.mapView = mapView;
    this.tvAlertDescription = tvAlertDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a host displays.
    return rootView;
  }

  @NonNull
  public static FragmentProtectAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the layout's own root rather than the parent.
    // bind therefore gets the layout root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_protect_alert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtectAlertDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup so that, on a failed lookup, it still holds that view's id.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.mapTitle;
      TextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAlertDescription;
      TextView tvAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentProtectAlertDetailBinding((ConstraintLayout) rootView, mapTitle, mapView,
          tvAlertDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
