/*
 * Binds the item_publi layout to an object holding its ConstraintLayout root and two image views
 * found by id. inflate builds the tree and passes it to bind. bind throws a NullPointerException
 * naming the first of the two ids it cannot find.
 */
package com.example.compraventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.compraventa.R;

/**
 * Both view fields are final and never null once constructed.
 */
public final class ItemPubliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView72;

  private ItemPubliBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView18,
      @NonNull ImageView imageView72) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.imageView72 = imageView72;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root receives no container layout params.
   */
  @NonNull
  public static ItemPubliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; a true attachToParent adds the root to parent afterwards and needs a
   * non-null parent.
   */
  @NonNull
  public static ItemPubliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imageView18 before imageView72; if both are absent, only imageView18 is reported.
   */
  @NonNull
  public static ItemPubliBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored first so the error path can name this id if the lookup fails.
      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView72;
      ImageView imageView72 = rootView.findViewById(id);
      if (imageView72 == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new ItemPubliBinding((ConstraintLayout) rootView, imageView18, imageView72);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
