/*
 * Gives typed access to the ecosystem_expandable_list_header layout, whose RelativeLayout root
 * holds one TextView. inflate builds the tree and forwards the root to bind. bind finds the
 * TextView by id and throws a NullPointerException naming the id when the view is absent, so a
 * returned binding always has both views set.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class EcosystemExpandableListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExpandableListHeader;

  private EcosystemExpandableListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExpandableListHeader) {
    this.rootView = rootView;
    this.tvExpandableListHeader = tvExpandableListHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcosystemExpandableListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcosystemExpandableListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the addView
    // step, so bind receives the inflated root itself rather than the parent that a true flag
    // would make the inflater return.
    View root = inflater.inflate(R.layout.ecosystem_expandable_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcosystemExpandableListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.tv_expandable_list_header;
      TextView tvExpandableListHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableListHeader == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new EcosystemExpandableListHeaderBinding((RelativeLayout) rootView,
          tvExpandableListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
