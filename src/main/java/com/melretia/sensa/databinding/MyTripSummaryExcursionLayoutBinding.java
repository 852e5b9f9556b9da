/*
 * Binds one excursion summary row: a LinearLayout root holding seven looked-up children, which are
 * two plain Views, an image, two LinearLayouts and two texts. inflate builds the row from its
 * layout resource and passes the root to bind. bind resolves every child by id in declaration
 * order before calling the private constructor, so a returned binding has no null field. A missing
 * child instead throws NullPointerException naming its resource.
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

public final class MyTripSummaryExcursionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dotGreen;

  @NonNull
  public final ImageView ivExcursionPicture;

  @NonNull
  public final LinearLayout rlExcursionDesc;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final TextView tvExcursionName;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final View verticalLine;

  private MyTripSummaryExcursionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dotGreen, @NonNull ImageView ivExcursionPicture,
      @NonNull LinearLayout rlExcursionDesc, @NonNull LinearLayout serviceContainer,
      @NonNull TextView tvExcursionName, @NonNull TextView tvStepNumber,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.dotGreen = dotGreen;
    this.ivExcursionPicture = ivExcursionPicture;
    this.rlExcursionDesc = rlExcursionDesc;
    this.serviceContainer = serviceContainer;
    this.tvExcursionName = tvExcursionName;
    this.tvStepNumber = tvStepNumber;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripSummaryExcursionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripSummaryExcursionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Passing false keeps the return value
    // as the row root, which bind needs, and the optional addView attaches it afterward.
    View root = inflater.inflate(R.layout.my_trip_summary_excursion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripSummaryExcursionLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. For example, with
    // service_container absent, the name, step-number and line lookups never run, and
    // service_container is reported.
    missingId: {
      id = R.id.dot_green;
      View dotGreen = ViewBindings.findChildViewById(rootView, id);
      if (dotGreen == null) {
        break missingId;
      }

      id = R.id.iv_excursion_picture;
      ImageView ivExcursionPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivExcursionPicture == null) {
        break missingId;
      }

      id = R.id.rl_excursion_desc;
      LinearLayout rlExcursionDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlExcursionDesc == null) {
        break missingId;
      }

      id = R.id.service_container;
      LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.tv_excursion_name;
      TextView tvExcursionName = ViewBindings.findChildViewById(rootView, id);
      if (tvExcursionName == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new MyTripSummaryExcursionLayoutBinding((LinearLayout) rootView, dotGreen,
          ivExcursionPicture, rlExcursionDesc, serviceContainer, tvExcursionName, tvStepNumber,
          verticalLine);
    }
    // Reached only through a break, since the block's one normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
