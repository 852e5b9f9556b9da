/*
 * Binds the species list row: an image and a title text inside a root LinearLayout. inflate builds
 * the row detached, attaches it when asked, and calls bind. bind finds both children by id and
 * builds the binding only when both exist.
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

public final class ListItemSpecieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPicture;

  @NonNull
  public final TextView tvItemTitle;

  private ListItemSpecieBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPicture,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemPicture = ivItemPicture;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpecieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no parent layout params until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root; attaching, if requested, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.list_item_specie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // ivItemPicture is looked up first, so if both views are absent the error names ivItemPicture.
    missingId: {
      id = R.id.ivItemPicture;
      ImageView ivItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPicture == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ListItemSpecieBinding((LinearLayout) rootView, ivItemPicture, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
