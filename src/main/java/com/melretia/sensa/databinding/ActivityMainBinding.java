/*
 * Binds activity_main. inflate creates the tree and bind gathers the toolbar, its SOS text, the
 * satellite icon, the fragment container and the bottom navigation by id. The root LinearLayout is
 * handed out twice, as getRoot and as activityMain. bind succeeds only when all five children are
 * found; the first absent one, in field order, is reported in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.melretia.sensa.R;

/**
 * Holds the views of activity_main: toolbar with SOS shortcut and satellite icon, the main nav
 * host and the bottom navigation; activityMain is the root itself.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView ivSatConnect;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarSos;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull BottomNavigationView bottomNav, @NonNull ImageView ivSatConnect,
      @NonNull FragmentContainerView navHostContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarSos) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.bottomNav = bottomNav;
    this.ivSatConnect = ivSatConnect;
    this.navHostContainer = navHostContainer;
    this.toolbar = toolbar;
    this.tvToolbarSos = tvToolbarSos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Resource ids keep the layout's snake_case names while the fields are camelCase, so a
      // missing bottom navigation is reported as id/bottom_nav.
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.ivSatConnect;
      ImageView ivSatConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivSatConnect == null) {
        break missingId;
      }

      // The fragment container is looked up like any other child; bind does not touch whatever it
      // will host.
      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarSos;
      TextView tvToolbarSos = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarSos == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, activityMain, bottomNav, ivSatConnect,
          navHostContainer, toolbar, tvToolbarSos);
    }
    // id holds the last lookup tried. If the toolbar is absent, bottom_nav, ivSatConnect and
    // nav_host_container were all found before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
