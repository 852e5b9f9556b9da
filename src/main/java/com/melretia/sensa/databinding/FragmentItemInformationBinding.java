/*
 * Binds the fragment_item_information layout, exposing an ImageView and a TextView under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind resolves the
 * picture first and then the description, returning a binding only when both exist and otherwise
 * throwing with the name of the first one missing.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class FragmentItemInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPicture;

  @NonNull
  public final TextView tvItemDescription;

  private FragmentItemInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPicture, @NonNull TextView tvItemDescription) {
    this.rootView = rootView;
    this.ivItemPicture = ivItemPicture;
    this.tvItemDescription = tvItemDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the inflater returns the layout root
    // itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // If ivItemPicture is missing, the error names it and tvItemDescription is never looked up.
    missingId: {
      id = R.id.ivItemPicture;
      ImageView ivItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPicture == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      return new FragmentItemInformationBinding((ConstraintLayout) rootView, ivItemPicture,
          tvItemDescription);
    }
    // The message ends with the full resource name of the id that failed, for example the
    // picture's id when that was the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
