/*
 * Binds the fragment_item_information_pager layout: a ViewPager and a LinearLayout,
 * viewPagerIndicatorContainer, under a ConstraintLayout root. A binding is built either through
 * inflate, which forwards to bind, or through bind directly on an inflated tree. bind checks the
 * pager, then the LinearLayout, and throws for the first one missing.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melretia.sensa.R;

public final class FragmentItemInformationPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerIndicatorContainer;

  private FragmentItemInformationPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPager, @NonNull LinearLayout viewPagerIndicatorContainer) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPagerIndicatorContainer = viewPagerIndicatorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemInformationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemInformationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while
    // keeping the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_item_information_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemInformationPagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicatorContainer;
      LinearLayout viewPagerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicatorContainer == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ConstraintLayout.
      return new FragmentItemInformationPagerBinding((ConstraintLayout) rootView, viewPager,
          viewPagerIndicatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
