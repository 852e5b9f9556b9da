/*
 * Binds the ecosystem-observation layout under a root LinearLayout: a description field, cancel,
 * send and picture icons, a picture container, a RecyclerView, a send bar and two text views.
 * inflate builds the layout detached, attaches it to the parent only when asked, and passes the
 * root to bind. bind looks up all nine children by id and only then calls the private constructor,
 * so every public field of a returned instance is set. Callers reach the children through these
 * public final fields, which cannot be reassigned after construction.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class FragmentProtectEcosystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etObservationDescription;

  @NonNull
  public final ImageView ivCancelObservation;

  @NonNull
  public final ImageView ivSendObservation;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final LinearLayout pictureContainer;

  @NonNull
  public final RecyclerView rvSavedObservation;

  @NonNull
  public final LinearLayout sendBar;

  @NonNull
  public final TextView spCategory;

  @NonNull
  public final TextView spQuantity;

  private FragmentProtectEcosystemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etObservationDescription, @NonNull ImageView ivCancelObservation,
      @NonNull ImageView ivSendObservation, @NonNull ImageView ivTakePicture,
      @NonNull LinearLayout pictureContainer, @NonNull RecyclerView rvSavedObservation,
      @NonNull LinearLayout sendBar, @NonNull TextView spCategory, @NonNull TextView spQuantity) {
    this.rootView = rootView;
    this.etObservationDescription = etObservationDescription;
    this.ivCancelObservation = ivCancelObservation;
    this.ivSendObservation = ivSendObservation;
    this.ivTakePicture = ivTakePicture;
    this.pictureContainer = pictureContainer;
    this.rvSavedObservation = rvSavedObservation;
    this.sendBar = sendBar;
    this.spCategory = spCategory;
    this.spQuantity = spQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets the ViewBinding contract by returning the LinearLayout from bind, the same object the
    // inflater produced.
    return rootView;
  }

  @NonNull
  public static FragmentProtectEcosystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding; with a null parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectEcosystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yields the layout root, which bind needs.
    // Passing true to the inflater would make it return the parent instead.
    View root = inflater.inflate(R.layout.fragment_protect_ecosystem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtectEcosystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The nine lookups run in field order. For example, if pictureContainer is absent, the first
    // four succeed, id holds R.id.pictureContainer at the break, and the exception names that
    // resource.
    missingId: {
      id = R.id.etObservationDescription;
      EditText etObservationDescription = ViewBindings.findChildViewById(rootView, id);
      if (etObservationDescription == null) {
        break missingId;
      }

      id = R.id.ivCancelObservation;
      ImageView ivCancelObservation = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelObservation == null) {
        break missingId;
      }

      id = R.id.ivSendObservation;
      ImageView ivSendObservation = ViewBindings.findChildViewById(rootView, id);
      if (ivSendObservation == null) {
        break missingId;
      }

      id = R.id.ivTakePicture;
      ImageView ivTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture == null) {
        break missingId;
      }

      // pictureContainer and sendBar are both looked up as LinearLayout; a child of another type
      // would fail on assignment with ClassCastException.
      id = R.id.pictureContainer;
      LinearLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.rvSavedObservation;
      RecyclerView rvSavedObservation = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedObservation == null) {
        break missingId;
      }

      id = R.id.sendBar;
      LinearLayout sendBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBar == null) {
        break missingId;
      }

      // spCategory and spQuantity are looked up as TextView; a layout element that is not a
      // TextView fails on this assignment with ClassCastException.
      id = R.id.spCategory;
      TextView spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.spQuantity;
      TextView spQuantity = ViewBindings.findChildViewById(rootView, id);
      if (spQuantity == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root element must be a LinearLayout or
      // this line throws.
      return new FragmentProtectEcosystemBinding((LinearLayout) rootView, etObservationDescription,
          ivCancelObservation, ivSendObservation, ivTakePicture, pictureContainer,
          rvSavedObservation, sendBar, spCategory, spQuantity);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
