/*
 * Binds the fragment_profile_host layout: an AppCompatImageView, six TextViews and the
 * ConstraintLayout root, which is also exposed as settingContainer. inflate produces the view tree
 * and passes it to bind. bind resolves the children one by one in a fixed order and takes
 * settingContainer from the root by a cast. It either returns a binding with every field non-null
 * or throws naming the first child it could not find.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class FragmentProfileHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView qrCode;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout settingContainer;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessageDebug;

  @NonNull
  public final TextView tvSatConnect;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvUserFullName;

  private FragmentProfileHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView qrCode, @NonNull ConstraintLayout settingContainer,
      @NonNull TextView tvEmail, @NonNull TextView tvLogout, @NonNull TextView tvMessageDebug,
      @NonNull TextView tvSatConnect, @NonNull TextView tvSettings,
      @NonNull TextView tvUserFullName) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.settingContainer = settingContainer;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvMessageDebug = tvMessageDebug;
    this.tvSatConnect = tvSatConnect;
    this.tvSettings = tvSettings;
    this.tvUserFullName = tvUserFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_profile_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Seven lookups run in the order qrCode, tvEmail, tvLogout, tvMessageDebug, tvSatConnect,
    // tvSettings, tvUserFullName. For example, if both tvLogout and tvSettings are missing, only
    // tvLogout is reported, because the break happens there.
    missingId: {
      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // settingContainer is the root cast rather than looked up, so it never triggers the error
      // and leaves id unchanged.
      ConstraintLayout settingContainer = (ConstraintLayout) rootView;

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMessageDebug;
      TextView tvMessageDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDebug == null) {
        break missingId;
      }

      id = R.id.tvSatConnect;
      TextView tvSatConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvSatConnect == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvUserFullName;
      TextView tvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFullName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the six TextViews share a
      // type, so a swap would compile but bind the wrong views.
      return new FragmentProfileHostBinding((ConstraintLayout) rootView, qrCode, settingContainer,
          tvEmail, tvLogout, tvMessageDebug, tvSatConnect, tvSettings, tvUserFullName);
    }
    // getResourceName maps the failing id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
