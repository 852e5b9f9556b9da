/*
 * Gives typed access to the ecosystem_expandable_list_item layout: a LinearLayout root with one
 * ImageView and one TextView. inflate creates the tree and passes its root to bind. bind looks up
 * the image first and the text second, and builds the binding only when both are present. A
 * missing view ends in a NullPointerException that names the first id to fail.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class EcosystemExpandableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandableListItem;

  @NonNull
  public final TextView tvExpandableListItem;

  private EcosystemExpandableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandableListItem, @NonNull TextView tvExpandableListItem) {
    this.rootView = rootView;
    this.ivExpandableListItem = ivExpandableListItem;
    this.tvExpandableListItem = tvExpandableListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcosystemExpandableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcosystemExpandableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecosystem_expandable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcosystemExpandableListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // Example: if the image is found but tv_expandable_list_item is not, id has just been set to
    // that text id, so the message names the text view.
    missingId: {
      id = R.id.iv_expandable_list_item;
      ImageView ivExpandableListItem = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandableListItem == null) {
        break missingId;
      }

      id = R.id.tv_expandable_list_item;
      TextView tvExpandableListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableListItem == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new EcosystemExpandableListItemBinding((LinearLayout) rootView, ivExpandableListItem,
          tvExpandableListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
