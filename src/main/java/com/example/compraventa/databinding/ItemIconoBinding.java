/*
 * Binds the item_icono layout: bind looks up five views by id under the root, one of them a
 * library CircularImageView, and the constructor stores them. inflate builds the tree and forwards
 * it to bind. The first view not found ends binding with a NullPointerException naming its id.
 */
package com.example.compraventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.compraventa.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds only view references, all final and set once.
 */
public final class ItemIconoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's CircularImageView; a view of another class with this id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final CircularImageView imageV4;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView82;

  /**
   * Called only from bind, after every null check has passed.
   */
  private ItemIconoBinding(@NonNull ConstraintLayout rootView, @NonNull CircularImageView imageV4,
      @NonNull ImageView imageView33, @NonNull ImageView imageView34, @NonNull TextView textView77,
      @NonNull TextView textView82) {
    this.rootView = rootView;
    this.imageV4 = imageV4;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.textView77 = textView77;
    this.textView82 = textView82;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment.
   */
  @NonNull
  public static ItemIconoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the layout root; if attachToParent is true, the root is
   * added to parent, which must then be non-null.
   */
  @NonNull
  public static ItemIconoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_icono, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. If imageView34 alone were missing, the message would name
   * imageView34, and textView77 and textView82 would not be checked.
   */
  @NonNull
  public static ItemIconoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so a break leaves the failing id here.
      id = R.id.imageV4;
      CircularImageView imageV4 = rootView.findViewById(id);
      if (imageV4 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root is cast to ConstraintLayout here.
      return new ItemIconoBinding((ConstraintLayout) rootView, imageV4, imageView33, imageView34,
          textView77, textView82);
    }
    // The id is resolved to a name only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
