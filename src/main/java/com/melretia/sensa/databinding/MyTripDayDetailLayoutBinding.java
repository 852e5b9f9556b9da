/*
 * Binds a trip day-detail layout under a root LinearLayout: a location icon, a container
 * LinearLayout, and two text views for a date and a locality. inflate builds the layout detached,
 * attaches it to the parent on request, and calls bind. bind finds the four children by their
 * snake-case ids, maps each to a camel-case field, and builds the binding only when all four
 * exist.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class MyTripDayDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icServiceLocation;

  /**
   * The root and this container are both LinearLayouts; llServiceContainer is the child found by
   * id, not the root.
   */
  @NonNull
  public final LinearLayout llServiceContainer;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceLocality;

  private MyTripDayDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icServiceLocation, @NonNull LinearLayout llServiceContainer,
      @NonNull TextView tvServiceDate, @NonNull TextView tvServiceLocality) {
    this.rootView = rootView;
    this.icServiceLocation = icServiceLocation;
    this.llServiceContainer = llServiceContainer;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceLocality = tvServiceLocality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripDayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripDayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root, so bind always receives the
    // root LinearLayout.
    View root = inflater.inflate(R.layout.my_trip_day_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripDayDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups follow field order. For example, if only tv_service_date is absent, the first two
    // lookups pass and the exception names tv_service_date.
    missingId: {
      id = R.id.ic_service_location;
      AppCompatImageView icServiceLocation = ViewBindings.findChildViewById(rootView, id);
      if (icServiceLocation == null) {
        break missingId;
      }

      id = R.id.ll_service_container;
      LinearLayout llServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llServiceContainer == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_locality;
      TextView tvServiceLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLocality == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException.
      return new MyTripDayDetailLayoutBinding((LinearLayout) rootView, icServiceLocation,
          llServiceContainer, tvServiceDate, tvServiceLocality);
    }
    // Turns the id from the failed check into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
