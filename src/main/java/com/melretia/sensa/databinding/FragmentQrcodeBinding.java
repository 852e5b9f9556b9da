/*
 * Binds the QR code layout: a button and an image view under a root ConstraintLayout. inflate
 * creates the layout detached, attaches it on request, and passes the root to bind. bind resolves
 * both views by id before it builds the instance.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class FragmentQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btScanQrCode;

  @NonNull
  public final ImageView ivQrCode;

  private FragmentQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btScanQrCode,
      @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.btScanQrCode = btScanQrCode;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the three-argument overload with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself, which is what bind receives
    // in both branches.
    View root = inflater.inflate(R.layout.fragment_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // btScanQrCode is checked before ivQrCode, so if both are missing the exception names
    // btScanQrCode.
    missingId: {
      id = R.id.btScanQrCode;
      Button btScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btScanQrCode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentQrcodeBinding((ConstraintLayout) rootView, btScanQrCode, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
