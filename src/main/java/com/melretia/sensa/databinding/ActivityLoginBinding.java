/*
 * Binds the activity_login layout. inflate creates the tree and bind finds the login button and
 * both text fields by id, so callers read them as fields instead of searching. bind returns only
 * when all three are found; otherwise a NullPointerException names the first absent one.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

/**
 * Holds the views of activity_login: e-mail and password fields and the login button.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull EditText etEmail, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent: here the parent only supplies layout params,
    // and the view is added to it afterwards by addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Lookups go btLogin, then etEmail, then etPassword. With only the password field missing,
      // both earlier finds succeed before the break.
      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the passed view is not a LinearLayout,
      // even after all three children are found.
      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, etEmail, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
