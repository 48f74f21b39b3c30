/*
 * Binds the activity_urbano_usuario layout: inflate creates the tree, bind finds sixteen child
 * views by id, and the private constructor stores them with the root. Any view that cannot be
 * found stops binding with a NullPointerException naming its id. A returned object therefore never
 * holds a null field. It adds no state beyond these view references.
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
import androidx.viewbinding.ViewBinding;

import com.example.compraventa.R;
import com.google.android.gms.maps.MapView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Fields mirror the lookups in bind one for one; adding a view here needs a matching lookup and
 * constructor argument.
 */
public final class ActivityUrbanoUsuarioBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout once all child views are confirmed present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircularImageView comes from an external library; the lookup fails with ClassCastException if
   * the layout uses a different class for this id.
   */
  @NonNull
  public final CircularImageView cliente4;

  @NonNull
  public final CircularImageView cliente7;

  @NonNull
  public final ImageView imageView122;

  @NonNull
  public final ImageView imageView206;

  @NonNull
  public final ImageView imageView253;

  @NonNull
  public final MapView mapView6;

  @NonNull
  public final ProgressBar progressBar35;

  @NonNull
  public final Spinner spinner21;

  @NonNull
  public final Spinner spinner22;

  @NonNull
  public final Spinner spinner24;

  @NonNull
  public final TextView textView241;

  @NonNull
  public final TextView textView245;

  @NonNull
  public final TextView textView291;

  @NonNull
  public final TextView textView295;

  @NonNull
  public final TextView textView296;

  @NonNull
  public final TextView textView76;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityUrbanoUsuarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView cliente4, @NonNull CircularImageView cliente7,
      @NonNull ImageView imageView122, @NonNull ImageView imageView206,
      @NonNull ImageView imageView253, @NonNull MapView mapView6, @NonNull ProgressBar progressBar35,
      @NonNull Spinner spinner21, @NonNull Spinner spinner22, @NonNull Spinner spinner24,
      @NonNull TextView textView241, @NonNull TextView textView245, @NonNull TextView textView291,
      @NonNull TextView textView295, @NonNull TextView textView296, @NonNull TextView textView76) {
    this.rootView = rootView;
    this.cliente4 = cliente4;
    this.cliente7 = cliente7;
    this.imageView122 = imageView122;
    this.imageView206 = imageView206;
    this.imageView253 = imageView253;
    this.mapView6 = mapView6;
    this.progressBar35 = progressBar35;
    this.spinner21 = spinner21;
    this.spinner22 = spinner22;
    this.spinner24 = spinner24;
    this.textView241 = textView241;
    this.textView245 = textView245;
    this.textView291 = textView291;
    this.textView295 = textView295;
    this.textView296 = textView296;
    this.textView76 = textView76;
  }

  /**
   * Same object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent or attachment.
   */
  @NonNull
  public static ActivityUrbanoUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Caller decides attachment; inflation itself never attaches, so bind gets the layout root.
   */
  @NonNull
  public static ActivityUrbanoUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_urbano_usuario, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cliente4 first and textView76 last. If cliente4 is present but cliente7 is missing, the
   * message names cliente7 and no later id is checked.
   */
  @NonNull
  public static ActivityUrbanoUsuarioBinding bind(@NonNull View rootView) {
    // Records the current lookup so the failure path knows which view was absent.
    int id;
    // Breaking out of this block skips the constructor call and lands on the exception below.
    missingId: {
      id = R.id.cliente4;
      CircularImageView cliente4 = rootView.findViewById(id);
      if (cliente4 == null) {
        break missingId;
      }

      id = R.id.cliente7;
      CircularImageView cliente7 = rootView.findViewById(id);
      if (cliente7 == null) {
        break missingId;
      }

      id = R.id.imageView122;
      ImageView imageView122 = rootView.findViewById(id);
      if (imageView122 == null) {
        break missingId;
      }

      id = R.id.imageView206;
      ImageView imageView206 = rootView.findViewById(id);
      if (imageView206 == null) {
        break missingId;
      }

      id = R.id.imageView253;
      ImageView imageView253 = rootView.findViewById(id);
      if (imageView253 == null) {
        break missingId;
      }

      id = R.id.mapView6;
      MapView mapView6 = rootView.findViewById(id);
      if (mapView6 == null) {
        break missingId;
      }

      id = R.id.progressBar35;
      ProgressBar progressBar35 = rootView.findViewById(id);
      if (progressBar35 == null) {
        break missingId;
      }

      id = R.id.spinner21;
      Spinner spinner21 = rootView.findViewById(id);
      if (spinner21 == null) {
        break missingId;
      }

      id = R.id.spinner22;
      Spinner spinner22 = rootView.findViewById(id);
      if (spinner22 == null) {
        break missingId;
      }

      id = R.id.spinner24;
      Spinner spinner24 = rootView.findViewById(id);
      if (spinner24 == null) {
        break missingId;
      }

      id = R.id.textView241;
      TextView textView241 = rootView.findViewById(id);
      if (textView241 == null) {
        break missingId;
      }

      id = R.id.textView245;
      TextView textView245 = rootView.findViewById(id);
      if (textView245 == null) {
        break missingId;
      }

      id = R.id.textView291;
      TextView textView291 = rootView.findViewById(id);
      if (textView291 == null) {
        break missingId;
      }

      id = R.id.textView295;
      TextView textView295 = rootView.findViewById(id);
      if (textView295 == null) {
        break missingId;
      }

      id = R.id.textView296;
      TextView textView296 = rootView.findViewById(id);
      if (textView296 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      // Reached only when every one of the sixteen lookups found a view.
      return new ActivityUrbanoUsuarioBinding((ConstraintLayout) rootView, cliente4, cliente7,
          imageView122, imageView206, imageView253, mapView6, progressBar35, spinner21, spinner22,
          spinner24, textView241, textView245, textView291, textView295, textView296, textView76);
    }
    // Resource name lookup happens only here, on failure, to turn the int id into text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
