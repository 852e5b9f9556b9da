/*
 * Gives typed access to the views of one alert list row: a CardView root with an icon, a date, a
 * solved label and a title. Callers either inflate the row or hand an already inflated view to
 * bind. bind finds the four children in a fixed order and throws if any is absent, so a returned
 * instance never holds a null view.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class ListItemAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAlertIcon;

  @NonNull
  public final TextView tvAlertDate;

  @NonNull
  public final TextView tvAlertSolved;

  @NonNull
  public final TextView tvAlertTitle;

  private ListItemAlertBinding(@NonNull CardView rootView, @NonNull ImageView ivAlertIcon,
      @NonNull TextView tvAlertDate, @NonNull TextView tvAlertSolved,
      @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.ivAlertIcon = ivAlertIcon;
    this.tvAlertDate = tvAlertDate;
    this.tvAlertSolved = tvAlertSolved;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root element's
    // layout_ size attributes are ignored until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run icon, date, solved, title. If the date view is missing, the icon is found,
    // id is left at R.id.tvAlertDate, and the message names tvAlertDate even if the title is also
    // missing.
    missingId: {
      id = R.id.ivAlertIcon;
      ImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      id = R.id.tvAlertDate;
      TextView tvAlertDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDate == null) {
        break missingId;
      }

      id = R.id.tvAlertSolved;
      TextView tvAlertSolved = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSolved == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView. Any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ListItemAlertBinding((CardView) rootView, ivAlertIcon, tvAlertDate, tvAlertSolved,
          tvAlertTitle);
    }
    // The id still set from the failed lookup is turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
