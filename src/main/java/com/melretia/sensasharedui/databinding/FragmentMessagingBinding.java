/*
 * Wraps the messaging screen's layout in typed references: a ConstraintLayout root holding a
 * RecyclerView and a nested message bar. Both inflate overloads end in bind, which looks up each
 * required child once and builds an immutable holder. The nested bar goes through
 * ViewMessageBarBinding.bind, so that bar's own button and input field are checked as well.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class FragmentMessagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Holds a binding of the included bar rather than a plain view, so its controls are reached as
   * sendMessageLayout.btSendMessage and sendMessageLayout.inputMessage.
   */
  @NonNull
  public final ViewMessageBarBinding sendMessageLayout;

  private FragmentMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMessages, @NonNull ViewMessageBarBinding sendMessageLayout) {
    this.rootView = rootView;
    this.rvMessages = rvMessages;
    this.sendMessageLayout = sendMessageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found.
    // The exception after the block therefore names the first absent view in lookup order.
    missingId: {
      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      View sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }
      // If the bar lacks its button or input field, this call throws first and names the bar's
      // missing child, so this holder is never built.
      ViewMessageBarBinding sendMessageLayoutBinding = ViewMessageBarBinding.bind(sendMessageLayout);

      return new FragmentMessagingBinding((ConstraintLayout) rootView, rvMessages,
          sendMessageLayoutBinding);
    }
    // getResourceName gives the package:type/entry form. For example, a missing list yields a
    // message ending in id/rvMessages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
