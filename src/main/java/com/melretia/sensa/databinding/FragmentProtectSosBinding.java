/*
 * Binds the SOS messaging layout under a root ConstraintLayout: a send button, a message input, a
 * RecyclerView of messages and the LinearLayout around the input. The two inflate overloads both
 * end in bind. bind looks up the four children by id in field order and throws on the first one
 * that is absent, so a returned binding has every field set. The fields are public and final,
 * fixed for the life of the binding.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class FragmentProtectSosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btSendMessage;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final RecyclerView rvSosMessage;

  @NonNull
  public final LinearLayout sendMessageLayout;

  private FragmentProtectSosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btSendMessage, @NonNull EditText inputMessage,
      @NonNull RecyclerView rvSosMessage, @NonNull LinearLayout sendMessageLayout) {
    this.rootView = rootView;
    this.btSendMessage = btSendMessage;
    this.inputMessage = inputMessage;
    this.rvSosMessage = rvSosMessage;
    this.sendMessageLayout = sendMessageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtectSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards null and false, producing a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the inflated root. When
    // attachToParent is true, addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.fragment_protect_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtectSosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // For example, if btSendMessage and inputMessage are present but rvSosMessage is absent, the
    // third check breaks out with id set to R.id.rvSosMessage, and the exception names that
    // resource.
    missingId: {
      id = R.id.btSendMessage;
      ImageButton btSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btSendMessage == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.rvSosMessage;
      RecyclerView rvSosMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvSosMessage == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      LinearLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement of this layout; any other root throws
      // ClassCastException.
      return new FragmentProtectSosBinding((ConstraintLayout) rootView, btSendMessage, inputMessage,
          rvSosMessage, sendMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
