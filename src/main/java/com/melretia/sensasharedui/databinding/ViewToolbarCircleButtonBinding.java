/*
 * Binds a circular toolbar button with a text label beneath it. The layout is inflated into a
 * required parent, and that parent becomes the root that bind searches. bind finds the label and
 * the button in that order and throws naming the first missing one. When both are present it
 * returns a holder whose root is the parent.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class ViewToolbarCircleButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Button circleButton;

  private ViewToolbarCircleButtonBinding(@NonNull View rootView, @NonNull TextView bottomText,
      @NonNull Button circleButton) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.circleButton = circleButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the content has to be attached somewhere and
    // that parent is the one bound afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root without an attach flag makes the inflater attach the content to parent.
    inflater.inflate(R.layout.view_toolbar_circle_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarCircleButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bottomText is searched before circleButton. If both are absent, the exception names
    // bottomText.
    missingId: {
      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.circleButton;
      // The view under this id must be a Button or subclass. A different class throws a
      // ClassCastException at this assignment.
      Button circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      return new ViewToolbarCircleButtonBinding(rootView, bottomText, circleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
