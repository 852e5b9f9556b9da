/*
 * Binds the fragment_protect_alert layout, whose only looked-up view is the RecyclerView
 * rvAlertMessage inside a ConstraintLayout root. inflate creates the tree and forwards it to bind,
 * which throws if the list is missing.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class FragmentProtectAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAlertMessage;

  private FragmentProtectAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAlertMessage) {
    this.rootView = rootView;
    this.rvAlertMessage = rvAlertMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtectAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind receives the layout root; attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_protect_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtectAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // There is only one lookup, so a failure always reports R.id.rvAlertMessage.
    missingId: {
      id = R.id.rvAlertMessage;
      RecyclerView rvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentProtectAlertBinding((ConstraintLayout) rootView, rvAlertMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
