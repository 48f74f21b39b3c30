/*
 * Binds the activity_ver layout by finding eight child views under its root and storing them,
 * together with the root, in final fields. inflate creates the tree and calls bind, which throws a
 * NullPointerException naming the first id it cannot find. Unlike a lookup-only binding, the root
 * is cast first and also exposed as a public field.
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
 * Fields are set once in the constructor and never change afterwards.
 */
public final class ActivityVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is the cast root rather than a looked-up child, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView115;

  @NonNull
  public final ImageView imageView229;

  @NonNull
  public final ImageView imageView254;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final TextView textView226;

  @NonNull
  public final TextView textView227;

  @NonNull
  public final TextView textView323;

  /**
   * Receives the root twice, once as rootView and once as constraintLayout.
   */
  private ActivityVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView115,
      @NonNull ImageView imageView229, @NonNull ImageView imageView254,
      @NonNull ImageView imageView54, @NonNull ImageView imageView59, @NonNull TextView textView226,
      @NonNull TextView textView227, @NonNull TextView textView323) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView115 = imageView115;
    this.imageView229 = imageView229;
    this.imageView254 = imageView254;
    this.imageView54 = imageView54;
    this.imageView59 = imageView59;
    this.textView226 = textView226;
    this.textView227 = textView227;
    this.textView323 = textView323;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment.
   */
  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually if asked, so bind always receives the layout's own
   * root.
   */
  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ver, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any child lookup, so a root of another type fails with
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityVerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error message after a break.
    int id;
    missingId: {
      // A direct cast of the root, with no findViewById and no null check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Children are checked in field order; the first absent one ends binding.
      id = R.id.imageView115;
      ImageView imageView115 = rootView.findViewById(id);
      if (imageView115 == null) {
        break missingId;
      }

      id = R.id.imageView229;
      ImageView imageView229 = rootView.findViewById(id);
      if (imageView229 == null) {
        break missingId;
      }

      id = R.id.imageView254;
      ImageView imageView254 = rootView.findViewById(id);
      if (imageView254 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = rootView.findViewById(id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView59;
      ImageView imageView59 = rootView.findViewById(id);
      if (imageView59 == null) {
        break missingId;
      }

      id = R.id.textView226;
      TextView textView226 = rootView.findViewById(id);
      if (textView226 == null) {
        break missingId;
      }

      id = R.id.textView227;
      TextView textView227 = rootView.findViewById(id);
      if (textView227 == null) {
        break missingId;
      }

      id = R.id.textView323;
      TextView textView323 = rootView.findViewById(id);
      if (textView323 == null) {
        break missingId;
      }

      // Reached only when all eight children were found.
      return new ActivityVerBinding((ConstraintLayout) rootView, constraintLayout, imageView115,
          imageView229, imageView254, imageView54, imageView59, textView226, textView227,
          textView323);
    }
    // Converts the failing id to its resource name only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
