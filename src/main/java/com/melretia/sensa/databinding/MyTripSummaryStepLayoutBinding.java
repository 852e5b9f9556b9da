/*
 * Binds a step summary row with a LinearLayout root and eight child views: an excursion container,
 * a step picture, a description layout, region, step name and step number texts, and two plain
 * Views. The single-argument inflate delegates with no parent. The three-argument inflate inflates
 * the layout resource, attaches it if asked, and calls bind. bind resolves the children one at a
 * time in a fixed order and constructs the binding only after all eight are found.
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

public final class MyTripSummaryStepLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dotGreen;

  @NonNull
  public final LinearLayout excursionContainer;

  @NonNull
  public final AppCompatImageView ivStepPicture;

  @NonNull
  public final LinearLayout rlStepDesc;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final View verticalLine;

  private MyTripSummaryStepLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dotGreen,
      @NonNull LinearLayout excursionContainer, @NonNull AppCompatImageView ivStepPicture,
      @NonNull LinearLayout rlStepDesc, @NonNull TextView tvRegionName,
      @NonNull TextView tvStepName, @NonNull TextView tvStepNumber, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.dotGreen = dotGreen;
    this.excursionContainer = excursionContainer;
    this.ivStepPicture = ivStepPicture;
    this.rlStepDesc = rlStepDesc;
    this.tvRegionName = tvRegionName;
    this.tvStepName = tvStepName;
    this.tvStepNumber = tvStepNumber;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripSummaryStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripSummaryStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the returned view so bind can search it; attaching
    // to parent, when requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.my_trip_summary_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripSummaryStepLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so a break carries out the id of the first missing
    // child. For example, if tv_region_name is absent, dot_green through rl_step_desc were found,
    // the remaining three lookups are skipped, and tv_region_name is reported.
    missingId: {
      id = R.id.dot_green;
      View dotGreen = ViewBindings.findChildViewById(rootView, id);
      if (dotGreen == null) {
        break missingId;
      }

      id = R.id.excursion_container;
      LinearLayout excursionContainer = ViewBindings.findChildViewById(rootView, id);
      if (excursionContainer == null) {
        break missingId;
      }

      id = R.id.iv_step_picture;
      AppCompatImageView ivStepPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivStepPicture == null) {
        break missingId;
      }

      id = R.id.rl_step_desc;
      LinearLayout rlStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlStepDesc == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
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

      // The cast requires the row root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new MyTripSummaryStepLayoutBinding((LinearLayout) rootView, dotGreen,
          excursionContainer, ivStepPicture, rlStepDesc, tvRegionName, tvStepName, tvStepNumber,
          verticalLine);
    }
    // The message uses the resource entry name rather than the raw int, so the exception text
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
