/*
 * Gives typed access to the six named views of the dialog_full_screen layout: a zoomable
 * PhotoView, a close icon, title and description texts, and the two bars that hold them. inflate
 * builds the tree from the layout and hands its root to bind. bind resolves every view by id in a
 * fixed order and constructs the binding only after all are found, so a binding never holds a
 * partial set of views. getRoot returns the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.melretia.sensa.R;

public final class DialogFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout descriptionBar;

  /**
   * PhotoView comes from the chrisbanes photoview library; it is an ImageView subclass that adds
   * pinch and double-tap zoom.
   */
  @NonNull
  public final PhotoView ivFullScreen;

  @NonNull
  public final ImageView ivNavClose;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descriptionBar, @NonNull PhotoView ivFullScreen,
      @NonNull ImageView ivNavClose, @NonNull LinearLayout titleBar,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.descriptionBar = descriptionBar;
    this.ivFullScreen = ivFullScreen;
    this.ivNavClose = ivNavClose;
    this.titleBar = titleBar;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs; parent only
    // supplies layout params, and addView attaches when asked.
    View root = inflater.inflate(R.layout.dialog_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // Lookups run in field order, and id always holds the id of the lookup in progress. When one
    // fails, the error below reports exactly that view: if titleBar is absent, the message names
    // titleBar even though the three earlier views were found, and the later two are never
    // checked.
    missingId: {
      id = R.id.descriptionBar;
      LinearLayout descriptionBar = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBar == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      PhotoView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivNavClose;
      ImageView ivNavClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNavClose == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogFullScreenBinding((ConstraintLayout) rootView, descriptionBar, ivFullScreen,
          ivNavClose, titleBar, tvItemDescription, tvItemTitle);
    }
    // Reached only by a break from the block above. getResourceName yields a readable name in
    // package:id/entry form, such as one ending in id/tvItemTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
