/*
 * Binds a menu navigation item made of a picture and a title. The layout is inflated directly into
 * a required parent. That parent then serves as the binding root, so bind can also be called on
 * any view that already contains these two children.
 */
package com.melretia.sensasharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melretia.sensasharedui.R;

public final class ViewMenuNavigationItemBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, so it can be any View type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivItemPicture;

  @NonNull
  public final TextView tvItemTitle;

  private ViewMenuNavigationItemBinding(@NonNull View rootView, @NonNull ImageView ivItemPicture,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemPicture = ivItemPicture;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated content is attached to it and then bound through
    // it. A null parent is rejected with its name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root without an attach flag attaches the inflated views to parent.
    inflater.inflate(R.layout.view_menu_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMenuNavigationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Picture first, then title. A missing picture stops the search, and the exception names
    // ivItemPicture.
    missingId: {
      id = R.id.ivItemPicture;
      ImageView ivItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPicture == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ViewMenuNavigationItemBinding(rootView, ivItemPicture, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
