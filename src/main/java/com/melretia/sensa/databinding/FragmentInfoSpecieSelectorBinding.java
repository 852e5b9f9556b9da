/*
 * Holds the single RecyclerView of the fragment_info_specie_selector layout under a FrameLayout
 * root. Both inflate overloads inflate the layout and pass the result to bind. bind can also be
 * used on an existing view tree and fails at once if the list is absent.
 */
package com.melretia.sensa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensa.R;

public final class FragmentInfoSpecieSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSpecies;

  private FragmentInfoSpecieSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSpecies) {
    this.rootView = rootView;
    this.rvSpecies = rvSpecies;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoSpecieSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoSpecieSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards rather than by the inflater; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_info_specie_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoSpecieSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // With only one lookup, the id reported on failure is always R.id.rvSpecies.
    missingId: {
      id = R.id.rvSpecies;
      RecyclerView rvSpecies = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecies == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentInfoSpecieSelectorBinding((FrameLayout) rootView, rvSpecies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
