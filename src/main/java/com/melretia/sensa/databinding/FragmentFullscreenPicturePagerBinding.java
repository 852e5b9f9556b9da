/*
 * Binds fragment_fullscreen_picture_pager under a ConstraintLayout root. inflate builds the tree
 * and bind finds, by id, the pager, the title and description bars with their texts, the close
 * icon and the indicator container. All seven must be present; otherwise the first missing one, in
 * field order, ends bind with a NullPointerException naming it, and no binding is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melretia.sensa.R;

/**
 * Holds the views of fragment_fullscreen_picture_pager: picture pager, title and description
 * bars, close button and page dots.
 */
public final class FragmentFullscreenPicturePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout descriptionBar;

  @NonNull
  public final ImageView ivNavClose;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerIndicatorContainer;

  private FragmentFullscreenPicturePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descriptionBar, @NonNull ImageView ivNavClose,
      @NonNull LinearLayout titleBar, @NonNull TextView tvItemDescription,
      @NonNull TextView tvItemTitle, @NonNull ViewPager viewPager,
      @NonNull LinearLayout viewPagerIndicatorContainer) {
    this.rootView = rootView;
    this.descriptionBar = descriptionBar;
    this.ivNavClose = ivNavClose;
    this.titleBar = titleBar;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
    this.viewPager = viewPager;
    this.viewPagerIndicatorContainer = viewPagerIndicatorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenPicturePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenPicturePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without the inflater attaching it.
    // attachToParent true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fullscreen_picture_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenPicturePagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Lookups follow field order: descriptionBar, ivNavClose, titleBar, the two texts,
      // viewPager, then viewPagerIndicatorContainer. Each break leaves id at the view that failed.
      id = R.id.descriptionBar;
      LinearLayout descriptionBar = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBar == null) {
        break missingId;
      }

      id = R.id.ivNavClose;
      ImageView ivNavClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNavClose == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      // With descriptionBar, ivNavClose, titleBar and tvItemDescription found, a layout without
      // the title text breaks here, and the message names id/tvItemTitle.
      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all seven children are found.
      return new FragmentFullscreenPicturePagerBinding((ConstraintLayout) rootView, descriptionBar,
          ivNavClose, titleBar, tvItemDescription, tvItemTitle, viewPager,
          viewPagerIndicatorContainer);
    }
    // getResourceName yields package:type/entry, so the message ends with the failed view's
    // id/name entry. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
