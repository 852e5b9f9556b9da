/*
 * Binds a debug list-row layout whose root is a CardView holding a Guideline and four text views
 * for date, metadata, status and type. The inflate overloads inflate the layout detached,
 * optionally add the card to a parent, and call bind. bind resolves all five children by id, and
 * only a full set produces an instance.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class ListItemMessageDebugBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The guideline is bound like any other child, so the layout must contain it even though it is a
   * layout helper rather than visible content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageMetadata;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMessageType;

  private ListItemMessageDebugBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull TextView tvMessageDate, @NonNull TextView tvMessageMetadata,
      @NonNull TextView tvMessageStatus, @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageMetadata = tvMessageMetadata;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with false returns the CardView root; passing true to the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.list_item_message_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageDebugBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The guideline is checked first, so a layout missing both it and a text view reports the
    // guideline.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvMessageDate;
      TextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tvMessageMetadata;
      TextView tvMessageMetadata = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMetadata == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.tvMessageType;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise the cast throws ClassCastException.
      return new ListItemMessageDebugBinding((CardView) rootView, guideline, tvMessageDate,
          tvMessageMetadata, tvMessageStatus, tvMessageType);
    }
    // getResourceName expands the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
