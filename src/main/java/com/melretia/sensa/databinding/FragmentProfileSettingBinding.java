/*
 * Binds the fragment_profile_setting layout: two ConnectStateView instances and a SwitchCompat
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks up the three children
 * in order and throws with the resource name of the first one missing, so a returned binding has
 * no null fields.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;
import com.melretia.sensasharedui.customview.ConnectStateView;

public final class FragmentProfileSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ConnectStateView comes from the com.melretia.sensasharedui package, not from this one.
   */
  @NonNull
  public final ConnectStateView ivPushToken;

  @NonNull
  public final ConnectStateView ivUserRegistered;

  @NonNull
  public final SwitchCompat swFakeLocation;

  private FragmentProfileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectStateView ivPushToken, @NonNull ConnectStateView ivUserRegistered,
      @NonNull SwitchCompat swFakeLocation) {
    this.rootView = rootView;
    this.ivPushToken = ivPushToken;
    this.ivUserRegistered = ivUserRegistered;
    this.swFakeLocation = swFakeLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attachment, when asked
    // for, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Checks run in the order ivPushToken, ivUserRegistered, swFakeLocation, and the first null
    // ends the block with id naming that view.
    missingId: {
      id = R.id.ivPushToken;
      ConnectStateView ivPushToken = ViewBindings.findChildViewById(rootView, id);
      if (ivPushToken == null) {
        break missingId;
      }

      id = R.id.ivUserRegistered;
      ConnectStateView ivUserRegistered = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRegistered == null) {
        break missingId;
      }

      id = R.id.swFakeLocation;
      SwitchCompat swFakeLocation = ViewBindings.findChildViewById(rootView, id);
      if (swFakeLocation == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentProfileSettingBinding((LinearLayout) rootView, ivPushToken,
          ivUserRegistered, swFakeLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
