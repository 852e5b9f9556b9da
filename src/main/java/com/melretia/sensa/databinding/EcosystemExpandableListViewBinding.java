/*
 * Gives typed access to the ecosystem_expandable_list_view layout, a LinearLayout root holding one
 * ExpandableListView. inflate builds the view tree and hands its root to bind. bind finds the list
 * by id and either returns a binding of the root and the list or throws a NullPointerException
 * that names the missing id.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class EcosystemExpandableListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elvEcosystem;

  private EcosystemExpandableListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elvEcosystem) {
    this.rootView = rootView;
    this.elvEcosystem = elvEcosystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcosystemExpandableListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcosystemExpandableListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. With false the inflater returns the layout's own root,
    // which bind needs, and addView attaches it afterwards if requested.
    View root = inflater.inflate(R.layout.ecosystem_expandable_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcosystemExpandableListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.elv_ecosystem;
      ExpandableListView elvEcosystem = ViewBindings.findChildViewById(rootView, id);
      if (elvEcosystem == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new EcosystemExpandableListViewBinding((LinearLayout) rootView, elvEcosystem);
    }
    // Reached only through the break above, so id is the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
