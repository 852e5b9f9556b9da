/*
 * Maps the views of an incoming-message row to typed fields. The row has a FrameLayout root
 * holding a location image, a LinearLayout labelled click-to-read, and content, detail and sender
 * texts. The inflate overloads create the row and hand it to bind. bind resolves all five children
 * in order and builds the holder only when every one is found.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class ListItemMessageLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMessageLocation;

  /**
   * A LinearLayout container rather than a text view, so a view with this id must be a
   * LinearLayout or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llClickToRead;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDetail;

  @NonNull
  public final TextView tvMessageSender;

  private ListItemMessageLeftBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMessageLocation, @NonNull LinearLayout llClickToRead,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageDetail,
      @NonNull TextView tvMessageSender) {
    this.rootView = rootView;
    this.ivMessageLocation = ivMessageLocation;
    this.llClickToRead = llClickToRead;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDetail = tvMessageDetail;
    this.tvMessageSender = tvMessageSender;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped by the inflater. Use the
    // three-argument form when the row's own size settings matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params. The manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_message_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go location image, click-to-read container, content, detail, sender. If only
    // tvMessageDetail is absent, the first three succeed, id becomes R.id.tvMessageDetail, and
    // that name appears in the exception while tvMessageSender is never searched.
    missingId: {
      id = R.id.ivMessageLocation;
      ImageView ivMessageLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageLocation == null) {
        break missingId;
      }

      id = R.id.llClickToRead;
      LinearLayout llClickToRead = ViewBindings.findChildViewById(rootView, id);
      if (llClickToRead == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageDetail;
      TextView tvMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetail == null) {
        break missingId;
      }

      id = R.id.tvMessageSender;
      TextView tvMessageSender = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSender == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The five children are stored exactly as
      // found.
      return new ListItemMessageLeftBinding((FrameLayout) rootView, ivMessageLocation, llClickToRead,
          tvMessageContent, tvMessageDetail, tvMessageSender);
    }
    // The full resource name of the failed id makes the exception text point at the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
