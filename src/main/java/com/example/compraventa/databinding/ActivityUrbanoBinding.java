/*
 * Turns the activity_urbano layout into an object whose public final fields point at its views.
 * inflate builds the view tree and passes its root to bind, which looks up each required view by
 * id and hands the results to the private constructor. Lookups run in field order and stop at the
 * first id that is absent. That id's name becomes the message of a NullPointerException, so no
 * field can be left null.
 */
package com.example.compraventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.compraventa.R;
import com.google.android.gms.maps.MapView;

/**
 * An instance exists only when the root and all eighteen looked-up views were found, because every
 * field is final and must be set by the constructor.
 */
public final class ActivityUrbanoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind only after all child lookups have
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView205;

  @NonNull
  public final MapView mapView5;

  @NonNull
  public final ProgressBar progressBar36;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final Spinner spinner20;

  @NonNull
  public final Spinner spinner23;

  @NonNull
  public final Spinner spinner8;

  @NonNull
  public final TextView textView246;

  @NonNull
  public final TextView textView281;

  @NonNull
  public final TextView textView283;

  @NonNull
  public final TextView textView285;

  @NonNull
  public final TextView textView292;

  @NonNull
  public final TextView textView293;

  @NonNull
  public final TextView textView294;

  @NonNull
  public final TextView textView297;

  @NonNull
  public final TextView textView298;

  @NonNull
  public final TextView textView299;

  @NonNull
  public final TextView textView300;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUrbanoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView205, @NonNull MapView mapView5,
      @NonNull ProgressBar progressBar36, @NonNull RecyclerView recyclerView5,
      @NonNull Spinner spinner20, @NonNull Spinner spinner23, @NonNull Spinner spinner8,
      @NonNull TextView textView246, @NonNull TextView textView281, @NonNull TextView textView283,
      @NonNull TextView textView285, @NonNull TextView textView292, @NonNull TextView textView293,
      @NonNull TextView textView294, @NonNull TextView textView297, @NonNull TextView textView298,
      @NonNull TextView textView299, @NonNull TextView textView300) {
    this.rootView = rootView;
    this.imageView205 = imageView205;
    this.mapView5 = mapView5;
    this.progressBar36 = progressBar36;
    this.recyclerView5 = recyclerView5;
    this.spinner20 = spinner20;
    this.spinner23 = spinner23;
    this.spinner8 = spinner8;
    this.textView246 = textView246;
    this.textView281 = textView281;
    this.textView283 = textView283;
    this.textView285 = textView285;
    this.textView292 = textView292;
    this.textView293 = textView293;
    this.textView294 = textView294;
    this.textView297 = textView297;
    this.textView298 = textView298;
    this.textView299 = textView299;
    this.textView300 = textView300;
  }

  /**
   * Returns the exact view object given to bind, which is the one a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUrbanoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand. This way bind always
   * receives the layout root, not the parent that an attaching inflate would return.
   */
  @NonNull
  public static ActivityUrbanoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater derive layout params from it before any attachment.
    View root = inflater.inflate(R.layout.activity_urbano, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both spinner20 and textView300 were absent, the error names spinner20, because lookups
   * follow field order and stop at the first failure.
   */
  @NonNull
  public static ActivityUrbanoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A labeled block gives every failed lookup one exit to the error path below; success leaves
    // through the return inside the block.
    missingId: {
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class fails with ClassCastException rather than returning null.
      id = R.id.imageView205;
      ImageView imageView205 = rootView.findViewById(id);
      if (imageView205 == null) {
        break missingId;
      }

      id = R.id.mapView5;
      MapView mapView5 = rootView.findViewById(id);
      if (mapView5 == null) {
        break missingId;
      }

      id = R.id.progressBar36;
      ProgressBar progressBar36 = rootView.findViewById(id);
      if (progressBar36 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = rootView.findViewById(id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.spinner20;
      Spinner spinner20 = rootView.findViewById(id);
      if (spinner20 == null) {
        break missingId;
      }

      id = R.id.spinner23;
      Spinner spinner23 = rootView.findViewById(id);
      if (spinner23 == null) {
        break missingId;
      }

      id = R.id.spinner8;
      Spinner spinner8 = rootView.findViewById(id);
      if (spinner8 == null) {
        break missingId;
      }

      id = R.id.textView246;
      TextView textView246 = rootView.findViewById(id);
      if (textView246 == null) {
        break missingId;
      }

      id = R.id.textView281;
      TextView textView281 = rootView.findViewById(id);
      if (textView281 == null) {
        break missingId;
      }

      id = R.id.textView283;
      TextView textView283 = rootView.findViewById(id);
      if (textView283 == null) {
        break missingId;
      }

      id = R.id.textView285;
      TextView textView285 = rootView.findViewById(id);
      if (textView285 == null) {
        break missingId;
      }

      id = R.id.textView292;
      TextView textView292 = rootView.findViewById(id);
      if (textView292 == null) {
        break missingId;
      }

      id = R.id.textView293;
      TextView textView293 = rootView.findViewById(id);
      if (textView293 == null) {
        break missingId;
      }

      id = R.id.textView294;
      TextView textView294 = rootView.findViewById(id);
      if (textView294 == null) {
        break missingId;
      }

      id = R.id.textView297;
      TextView textView297 = rootView.findViewById(id);
      if (textView297 == null) {
        break missingId;
      }

      id = R.id.textView298;
      TextView textView298 = rootView.findViewById(id);
      if (textView298 == null) {
        break missingId;
      }

      id = R.id.textView299;
      TextView textView299 = rootView.findViewById(id);
      if (textView299 == null) {
        break missingId;
      }

      id = R.id.textView300;
      TextView textView300 = rootView.findViewById(id);
      if (textView300 == null) {
        break missingId;
      }

      return new ActivityUrbanoBinding((ConstraintLayout) rootView, imageView205, mapView5,
          progressBar36, recyclerView5, spinner20, spinner23, spinner8, textView246, textView281,
          textView283, textView285, textView292, textView293, textView294, textView297, textView298,
          textView299, textView300);
    }
    // Turns the numeric id into its resource name for a readable message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, rather than at some later use of a field, when the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
