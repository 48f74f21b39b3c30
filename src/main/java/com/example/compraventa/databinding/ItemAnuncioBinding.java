/*
 * Binds the item_anuncio layout: bind finds three image views and one text view by id under the
 * root, and the constructor keeps them with the root. inflate creates the tree and passes it to
 * bind. A missing view ends binding with a NullPointerException naming its id.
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

/**
 * Every field is final and non-null once the object exists.
 */
public final class ItemAnuncioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNoti;

  @NonNull
  public final ImageView imageView220;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final TextView textView324;

  /**
   * Private; bind supplies only views that were found.
   */
  private ItemAnuncioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageNoti,
      @NonNull ImageView imageView220, @NonNull ImageView imageView47,
      @NonNull TextView textView324) {
    this.rootView = rootView;
    this.imageNoti = imageNoti;
    this.imageView220 = imageView220;
    this.imageView47 = imageView47;
    this.textView324 = textView324;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ItemAnuncioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation, so bind sees the layout root; attachToParent adds it
   * afterwards.
   */
  @NonNull
  public static ItemAnuncioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anuncio, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imageNoti, imageView220, imageView47 and textView324 in that order and stops at the
   * first absent one.
   */
  @NonNull
  public static ItemAnuncioBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it.
    int id;
    missingId: {
      id = R.id.imageNoti;
      ImageView imageNoti = rootView.findViewById(id);
      if (imageNoti == null) {
        break missingId;
      }

      id = R.id.imageView220;
      ImageView imageView220 = rootView.findViewById(id);
      if (imageView220 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = rootView.findViewById(id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.textView324;
      TextView textView324 = rootView.findViewById(id);
      if (textView324 == null) {
        break missingId;
      }

      // Casts the root only after all four lookups succeed.
      return new ItemAnuncioBinding((ConstraintLayout) rootView, imageNoti, imageView220, imageView47,
          textView324);
    }
    // Builds a readable message from the id's resource name, on failure only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
