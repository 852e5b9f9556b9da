/*
 * Gives typed access to the eleven named views of the fragment_connect_rockstar layout: login and
 * logout buttons, four ConnectStateView indicators, three status rows and two text views. inflate
 * creates the tree and passes its root to bind. bind resolves each view by id in the same order as
 * the fields and builds the binding only after all eleven are found. getRoot returns the
 * ConstraintLayout root, and every field is final, so a binding stays tied to the one tree it was
 * made from.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;
import com.melretia.sensasharedui.customview.ConnectStateView;

public final class FragmentConnectRockstarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btLoginTracker;

  @NonNull
  public final Button btLogoutTracker;

  /**
   * ConnectStateView comes from the sensasharedui module. The four fields of this type hold the
   * views as found, and nothing in this class sets their state.
   */
  @NonNull
  public final ConnectStateView ivBluetoothLink;

  @NonNull
  public final ConnectStateView ivTrackerActivated;

  @NonNull
  public final ConnectStateView ivTrackerConnected;

  @NonNull
  public final ConnectStateView ivTrackerRented;

  @NonNull
  public final LinearLayout llStatusActivated;

  @NonNull
  public final LinearLayout llStatusBluetooth;

  @NonNull
  public final LinearLayout llStatusTrackerRented;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trackerMac;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   * The parameter order matches the order in which bind passes the views.
   */
  private FragmentConnectRockstarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btLoginTracker, @NonNull Button btLogoutTracker,
      @NonNull ConnectStateView ivBluetoothLink, @NonNull ConnectStateView ivTrackerActivated,
      @NonNull ConnectStateView ivTrackerConnected, @NonNull ConnectStateView ivTrackerRented,
      @NonNull LinearLayout llStatusActivated, @NonNull LinearLayout llStatusBluetooth,
      @NonNull LinearLayout llStatusTrackerRented, @NonNull TextView title,
      @NonNull TextView trackerMac) {
    this.rootView = rootView;
    this.btLoginTracker = btLoginTracker;
    this.btLogoutTracker = btLogoutTracker;
    this.ivBluetoothLink = ivBluetoothLink;
    this.ivTrackerActivated = ivTrackerActivated;
    this.ivTrackerConnected = ivTrackerConnected;
    this.ivTrackerRented = ivTrackerRented;
    this.llStatusActivated = llStatusActivated;
    this.llStatusBluetooth = llStatusBluetooth;
    this.llStatusTrackerRented = llStatusTrackerRented;
    this.title = title;
    this.trackerMac = trackerMac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectRockstarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectRockstarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, the one bind casts; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_connect_rockstar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectRockstarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // Each step stores the id before its lookup, so after a break id is the first one that failed.
    // For example, with btLoginTracker and btLogoutTracker present and ivBluetoothLink absent, the
    // message names ivBluetoothLink, and the later ids are never checked.
    missingId: {
      id = R.id.btLoginTracker;
      // ViewBindings.findChildViewById searches the views below rootView and skips rootView
      // itself, so the root's own id never satisfies a lookup.
      Button btLoginTracker = ViewBindings.findChildViewById(rootView, id);
      if (btLoginTracker == null) {
        break missingId;
      }

      id = R.id.btLogoutTracker;
      Button btLogoutTracker = ViewBindings.findChildViewById(rootView, id);
      if (btLogoutTracker == null) {
        break missingId;
      }

      id = R.id.ivBluetoothLink;
      ConnectStateView ivBluetoothLink = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothLink == null) {
        break missingId;
      }

      id = R.id.ivTrackerActivated;
      ConnectStateView ivTrackerActivated = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerActivated == null) {
        break missingId;
      }

      id = R.id.ivTrackerConnected;
      ConnectStateView ivTrackerConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerConnected == null) {
        break missingId;
      }

      id = R.id.ivTrackerRented;
      ConnectStateView ivTrackerRented = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerRented == null) {
        break missingId;
      }

      id = R.id.ll_status_activated;
      LinearLayout llStatusActivated = ViewBindings.findChildViewById(rootView, id);
      if (llStatusActivated == null) {
        break missingId;
      }

      id = R.id.ll_status_bluetooth;
      LinearLayout llStatusBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (llStatusBluetooth == null) {
        break missingId;
      }

      id = R.id.ll_status_tracker_rented;
      LinearLayout llStatusTrackerRented = ViewBindings.findChildViewById(rootView, id);
      if (llStatusTrackerRented == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackerMac;
      TextView trackerMac = ViewBindings.findChildViewById(rootView, id);
      if (trackerMac == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentConnectRockstarBinding((ConstraintLayout) rootView, btLoginTracker,
          btLogoutTracker, ivBluetoothLink, ivTrackerActivated, ivTrackerConnected, ivTrackerRented,
          llStatusActivated, llStatusBluetooth, llStatusTrackerRented, title, trackerMac);
    }
    // Reached only by a break. The thrown NullPointerException carries the resource name, for
    // example one ending in id/trackerMac when trackerMac is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
