/*
 * Binds a two-child service summary row, a dot image and a service name text, under a
 * ConstraintLayout root. inflate inflates the layout and passes its root to bind, which finds both
 * children by id and throws with the missing resource name if either lookup fails.
 */
package com.melretia.sensa.databinding;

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

import com.melretia.sensa.R;

public final class MyTripSummaryServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dotGreen;

  @NonNull
  public final TextView tvServiceName;

  private MyTripSummaryServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dotGreen, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.dotGreen = dotGreen;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripSummaryServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripSummaryServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row root itself; addView then attaches it
    // when asked, so bind always sees the row.
    View root = inflater.inflate(R.layout.my_trip_summary_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripSummaryServiceLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If dot_green is missing, id keeps that value and tv_service_name is never looked up.
    missingId: {
      id = R.id.dot_green;
      AppCompatImageView dotGreen = ViewBindings.findChildViewById(rootView, id);
      if (dotGreen == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MyTripSummaryServiceLayoutBinding((ConstraintLayout) rootView, dotGreen,
          tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
