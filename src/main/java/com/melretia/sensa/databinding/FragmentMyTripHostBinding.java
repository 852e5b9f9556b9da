/*
 * Binds the fragment_my_trip_host layout: an app bar, a FragmentContainerView and a tab layout
 * inside a ConstraintLayout root. Either inflate overload inflates the layout and calls bind. bind
 * finds the three children in turn and throws on the first that is absent, so a returned binding
 * always has all three.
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

public final class FragmentMyTripHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This view is found under R.id.mytrip_host_container, whose underscored resource name differs
   * from this field's name.
   */
  @NonNull
  public final FragmentContainerView mytripHostContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMyTripHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView mytripHostContainer,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mytripHostContainer = mytripHostContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTripHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens in the addView
    // call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_trip_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripHostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Checks run in the order app bar, container, tabs; a layout missing both the container and
    // the tabs reports only the container.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mytrip_host_container;
      FragmentContainerView mytripHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (mytripHostContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentMyTripHostBinding((ConstraintLayout) rootView, appBarLayout,
          mytripHostContainer, tabLayout);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
