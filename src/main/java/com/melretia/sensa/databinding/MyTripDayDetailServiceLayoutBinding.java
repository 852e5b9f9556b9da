/*
 * Wraps one inflated service row layout that holds a picture, a name and start and end hour texts.
 * It gives a typed field for each of its five children plus the ConstraintLayout root. Callers get
 * an instance from inflate, which inflates the layout resource and hands its root to bind, or by
 * calling bind on a view they already hold. bind looks up each child by id in a fixed order and
 * fails on the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class MyTripDayDetailServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivServicePicture;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final TextView tvEndHour;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStartHour;

  private MyTripDayDetailServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivServicePicture, @NonNull LinearLayout llHours,
      @NonNull TextView tvEndHour, @NonNull TextView tvServiceName, @NonNull TextView tvStartHour) {
    this.rootView = rootView;
    this.ivServicePicture = ivServicePicture;
    this.llHours = llHours;
    this.tvEndHour = tvEndHour;
    this.tvServiceName = tvServiceName;
    this.tvStartHour = tvStartHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripDayDetailServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripDayDetailServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root itself rather than parent;
    // addView attaches it afterward, so bind always searches the row.
    View root = inflater.inflate(R.layout.my_trip_day_detail_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripDayDetailServiceLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so a break leaves it holding the first view not found, and
    // the lookups after it never run.
    missingId: {
      id = R.id.iv_service_picture;
      AppCompatImageView ivServicePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivServicePicture == null) {
        break missingId;
      }

      id = R.id.ll_hours;
      LinearLayout llHours = ViewBindings.findChildViewById(rootView, id);
      if (llHours == null) {
        break missingId;
      }

      id = R.id.tv_end_hour;
      TextView tvEndHour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHour == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_start_hour;
      TextView tvStartHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHour == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new MyTripDayDetailServiceLayoutBinding((ConstraintLayout) rootView, ivServicePicture,
          llHours, tvEndHour, tvServiceName, tvStartHour);
    }
    // getResourceName turns the int id into its full resource name, so a missing hours row, for
    // example, reports the ll_hours entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
