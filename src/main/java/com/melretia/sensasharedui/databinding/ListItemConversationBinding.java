/*
 * Binds one conversation list row, a ConstraintLayout with two images and three text views, to
 * typed fields. The inflate overloads build the row from its layout and pass it to bind. bind may
 * also be called directly on a recycled or already inflated view. Every field is resolved once, in
 * the order the lookups appear, and the instance keeps those references for its whole life.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class ListItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConversationIcon;

  @NonNull
  public final ImageView ivOpenConversation;

  @NonNull
  public final TextView tvConversationName;

  @NonNull
  public final TextView tvLastMessageContent;

  @NonNull
  public final TextView tvLastMessageDate;

  private ListItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConversationIcon, @NonNull ImageView ivOpenConversation,
      @NonNull TextView tvConversationName, @NonNull TextView tvLastMessageContent,
      @NonNull TextView tvLastMessageDate) {
    this.rootView = rootView;
    this.ivConversationIcon = ivConversationIcon;
    this.ivOpenConversation = ivOpenConversation;
    this.tvConversationName = tvConversationName;
    this.tvLastMessageContent = tvLastMessageContent;
    this.tvLastMessageDate = tvLastMessageDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the root's layout_ attributes. A true
    // attachToParent then adds the row by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in turn, and a null from any of them jumps past the return. If
    // ivOpenConversation is missing, for example, ivConversationIcon is already found, id equals
    // R.id.ivOpenConversation, and the message names that view; the later text views are never
    // searched.
    missingId: {
      id = R.id.ivConversationIcon;
      // The generic return is cast to ImageView at this assignment. A view with this id but of a
      // different class throws a ClassCastException rather than taking the missing-view path.
      ImageView ivConversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationIcon == null) {
        break missingId;
      }

      id = R.id.ivOpenConversation;
      ImageView ivOpenConversation = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenConversation == null) {
        break missingId;
      }

      id = R.id.tvConversationName;
      TextView tvConversationName = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationName == null) {
        break missingId;
      }

      id = R.id.tvLastMessageContent;
      TextView tvLastMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageContent == null) {
        break missingId;
      }

      id = R.id.tvLastMessageDate;
      TextView tvLastMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageDate == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. A different root
      // type throws here, after all five children were found.
      return new ListItemConversationBinding((ConstraintLayout) rootView, ivConversationIcon,
          ivOpenConversation, tvConversationName, tvLastMessageContent, tvLastMessageDate);
    }
    // This is reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
