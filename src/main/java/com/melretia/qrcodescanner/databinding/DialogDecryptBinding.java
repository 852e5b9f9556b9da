/*
 * Binds the dialog_decrypt layout. inflate builds the tree and passes it to bind, which finds the
 * button, the password field and the wrong-password text by id. A binding is returned only when
 * all three are found; otherwise a NullPointerException names the first missing one, checked in
 * field order.
 */
package com.melretia.qrcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.qrcodescanner.R;

/**
 * Holds the dialog_decrypt views: the password field, the wrong-password message and the decrypt
 * button.
 */
public final class DialogDecryptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDecrypt;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvWrongPassword;

  private DialogDecryptBinding(@NonNull LinearLayout rootView, @NonNull Button btDecrypt,
      @NonNull EditText etPassword, @NonNull TextView tvWrongPassword) {
    this.rootView = rootView;
    this.btDecrypt = btDecrypt;
    this.etPassword = etPassword;
    this.tvWrongPassword = tvWrongPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecryptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and adding the view to it is a separate step,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_decrypt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecryptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. If etPassword
    // and tvWrongPassword are both absent, the error names etPassword.
    missingId: {
      id = R.id.btDecrypt;
      Button btDecrypt = ViewBindings.findChildViewById(rootView, id);
      if (btDecrypt == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvWrongPassword;
      TextView tvWrongPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPassword == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a root that is not a LinearLayout.
      return new DialogDecryptBinding((LinearLayout) rootView, btDecrypt, etPassword,
          tvWrongPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
