/*
 * Holds typed references to a saved-observation list row: a ConstraintLayout root with a picture,
 * a chat icon, a title and a status text. Inflating the layout or binding an existing view both go
 * through bind. bind checks that each of the four children exists before the holder is created.
 * The image fields are AppCompatImageView, so the layout's views with those ids must be of that
 * class or a subclass.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class ListItemEcosystemSavedObservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemPicture;

  @NonNull
  public final AppCompatImageView ivObservationChat;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvStatus;

  private ListItemEcosystemSavedObservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemPicture, @NonNull AppCompatImageView ivObservationChat,
      @NonNull TextView tvItemTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivItemPicture = ivItemPicture;
    this.ivObservationChat = ivObservationChat;
    this.tvItemTitle = tvItemTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEcosystemSavedObservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEcosystemSavedObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but the row is not attached by the inflater. Attaching
    // happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_ecosystem_saved_observation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEcosystemSavedObservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup returns null, control leaves this block with id set to that view's id. Views
    // later in the order are not searched, so only the first missing one is reported.
    missingId: {
      id = R.id.ivItemPicture;
      // findChildViewById returns a generic type that is cast on assignment. A plain ImageView
      // under this id would throw a ClassCastException here instead of the missing-view exception.
      AppCompatImageView ivItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPicture == null) {
        break missingId;
      }

      id = R.id.ivObservationChat;
      AppCompatImageView ivObservationChat = ViewBindings.findChildViewById(rootView, id);
      if (ivObservationChat == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all four children are present. The root must also be a ConstraintLayout
      // for this cast to succeed.
      return new ListItemEcosystemSavedObservationBinding((ConstraintLayout) rootView, ivItemPicture,
          ivObservationChat, tvItemTitle, tvStatus);
    }
    // For a missing status view, the message would end in id/tvStatus, the entry part of the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
