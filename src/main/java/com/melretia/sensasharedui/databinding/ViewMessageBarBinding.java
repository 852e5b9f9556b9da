/*
 * Binds the message input bar, a LinearLayout root with a send button and a text input field. The
 * bar is used on its own through inflate and also nested in FragmentMessagingBinding through bind.
 * bind checks for the button before the input field and builds the holder only when both exist.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class ViewMessageBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btSendMessage;

  @NonNull
  public final EditText inputMessage;

  private ViewMessageBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btSendMessage, @NonNull EditText inputMessage) {
    this.rootView = rootView;
    this.btSendMessage = btSendMessage;
    this.inputMessage = inputMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_message_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the id that was not found. If both children are missing, the message
    // names btSendMessage, since it is searched first.
    missingId: {
      id = R.id.btSendMessage;
      ImageButton btSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btSendMessage == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      // The view under this id must be an EditText or subclass, otherwise this assignment throws a
      // ClassCastException rather than the missing-view exception.
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout. FragmentMessagingBinding passes its included bar here, so
      // that included view must also be a LinearLayout.
      return new ViewMessageBarBinding((LinearLayout) rootView, btSendMessage, inputMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
