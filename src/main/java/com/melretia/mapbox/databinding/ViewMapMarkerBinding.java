/*
 * Binds the view_map_marker layout. inflate builds the view tree and hands it to bind, which looks
 * up the picture and title by id and stops at the first one missing, so a returned binding always
 * holds every view. The root is both the binding's root and mapMarkerAnnotation: one LinearLayout
 * under two names.
 */
package com.melretia.mapbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.mapbox.R;

/**
 * Holds the view_map_marker views: the marker root (mapMarkerAnnotation), its picture and title.
 */
public final class ViewMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPicture;

  @NonNull
  public final LinearLayout mapMarkerAnnotation;

  @NonNull
  public final TextView tvItemTitle;

  private ViewMapMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPicture,
      @NonNull LinearLayout mapMarkerAnnotation, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemPicture = ivItemPicture;
    this.mapMarkerAnnotation = mapMarkerAnnotation;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params.
    // Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivItemPicture;
      ImageView ivItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPicture == null) {
        break missingId;
      }

      // The root itself carries this id.
      LinearLayout mapMarkerAnnotation = (LinearLayout) rootView;

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ViewMapMarkerBinding((LinearLayout) rootView, ivItemPicture, mapMarkerAnnotation,
          tvItemTitle);
    }
    // Reached only through break missingId, with id still holding the lookup that failed.
    // getResourceName gives the package:type/entry form, so a missing title is reported with its
    // id/tvItemTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
