/*
 * Binds an outgoing-message row whose LinearLayout root is also exposed as llSosMessageContainer.
 * bind looks up only the content, detail and status texts, each in turn, and throws on the first
 * one that is missing. The inflate overloads create the row from its layout and pass it to bind,
 * so both paths give the same checks.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class ListItemMessageRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to this field.
   * Changes made through one are seen through the other.
   */
  @NonNull
  public final LinearLayout llSosMessageContainer;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageDetail;

  @NonNull
  public final TextView tvMessageStatus;

  private ListItemMessageRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSosMessageContainer, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageDetail, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.llSosMessageContainer = llSosMessageContainer;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageDetail = tvMessageDetail;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching needs attachToParent true
    // and a non-null parent.
    View root = inflater.inflate(R.layout.list_item_message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for this field, so it can never be reported as missing. A root that is
      // not a LinearLayout throws a ClassCastException here, before any child is searched.
      LinearLayout llSosMessageContainer = (LinearLayout) rootView;

      // id is first assigned here, so every break below leaves it set to a real lookup. With the
      // content view missing, the message names tvMessageContent.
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

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // Passes the cast root twice, once as the root and once as the container field.
      return new ListItemMessageRightBinding((LinearLayout) rootView, llSosMessageContainer,
          tvMessageContent, tvMessageDetail, tvMessageStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
