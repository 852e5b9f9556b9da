/*
 * Binds a connection-state view made of an enabled/disabled image and a loading progress bar. Its
 * layout is inflated straight into a caller-supplied parent. The parent itself then becomes the
 * binding root, so the binding has no inflate overload without a parent. bind searches the given
 * root for both children and throws naming the first one that is missing.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class ViewConnectStateBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the layout was inflated into, not an
   * element of the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView stateEnabledDisabled;

  @NonNull
  public final ProgressBar stateLoading;

  private ViewConnectStateBinding(@NonNull View rootView,
      @NonNull ImageView stateEnabledDisabled, @NonNull ProgressBar stateLoading) {
    this.rootView = rootView;
    this.stateEnabledDisabled = stateEnabledDisabled;
    this.stateLoading = stateLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early, naming the parameter, before anything is inflated into a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent. That is why the parent, not the inflater's return value, is bound next.
    inflater.inflate(R.layout.view_connect_state, parent);
    // The lookups search the whole parent, not just the views inflated a moment ago.
    return bind(parent);
  }

  @NonNull
  public static ViewConnectStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // state_enabled_disabled is looked up before state_loading. If both are absent, only
    // state_enabled_disabled appears in the exception.
    missingId: {
      id = R.id.state_enabled_disabled;
      ImageView stateEnabledDisabled = ViewBindings.findChildViewById(rootView, id);
      if (stateEnabledDisabled == null) {
        break missingId;
      }

      id = R.id.state_loading;
      ProgressBar stateLoading = ViewBindings.findChildViewById(rootView, id);
      if (stateLoading == null) {
        break missingId;
      }

      return new ViewConnectStateBinding(rootView, stateEnabledDisabled, stateLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
