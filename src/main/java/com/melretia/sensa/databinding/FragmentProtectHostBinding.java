/*
 * Binds the host layout: an app bar, a TabLayout and a FragmentContainerView under a root
 * ConstraintLayout. inflate never attaches during inflation and may add the root to the parent
 * afterwards, then calls bind. bind finds the three children by id in field order and builds the
 * instance only when all of them are found.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melretia.sensa.R;

public final class FragmentProtectHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound from the id protect_host_container; the field name is the camel-case form of that id.
   */
  @NonNull
  public final FragmentContainerView protectHostContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentProtectHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView protectHostContainer,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.protectHostContainer = protectHostContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtectHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout root, which bind expects. addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_protect_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtectHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This id is snake case, unlike the other two looked up here, so it differs from the field
      // name it fills.
      id = R.id.protect_host_container;
      FragmentContainerView protectHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (protectHostContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException before any
      // instance exists.
      return new FragmentProtectHostBinding((ConstraintLayout) rootView, appBarLayout,
          protectHostContainer, tabLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names only the
    // first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
