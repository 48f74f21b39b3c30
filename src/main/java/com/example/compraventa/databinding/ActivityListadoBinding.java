/*
 * Binds the activity_listado layout to a holder with typed fields for its root and seven children:
 * three images, a progress bar, a list and two labels. Either inflate overload creates the view
 * tree and then defers to bind. bind checks every child by id in a fixed order and builds the
 * holder only when all of them are present. The holder keeps references but adds no behaviour, so
 * callers set up the list and the progress bar through these fields.
 */
package com.example.compraventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.compraventa.R;

public final class ActivityListadoBinding implements ViewBinding {
    /**
     * Holds the exact view handed to bind; getRoot returns it, for example to set as an activity's
     * content.
     */
    private final ConstraintLayout rootView;

    public final ImageView imageView25;

    public final ImageView imageView3;

    public final ImageView imageView74;

    public final ProgressBar progressBar;

    public final RecyclerView rvLista;

    public final TextView textView137;

    public final TextView textView270;

    private ActivityListadoBinding(ConstraintLayout rootView,
            ImageView imageView25, ImageView imageView3,
            ImageView imageView74, ProgressBar progressBar,
            RecyclerView rvLista, TextView textView137,
            TextView textView270) {
        this.rootView = rootView;
        this.imageView25 = imageView25;
        this.imageView3 = imageView3;
        this.imageView74 = imageView74;
        this.progressBar = progressBar;
        this.rvLista = rvLista;
        this.textView137 = textView137;
        this.textView270 = textView270;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityListadoBinding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout attributes are not applied against any container, and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityListadoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root, so bind
        // receives that root and not the parent.
        View root = inflater.inflate(R.layout.activity_listado, parent, false);
        // When attachToParent is true, a null parent would throw a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListadoBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Every failed check jumps past the constructor call to the code after this block; the
        // order of the checks decides which id is reported when several views are absent.
        missingId: {
            id = R.id.imageView25;
            ImageView imageView25 = rootView.findViewById(id);
            if (imageView25 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView74;
            ImageView imageView74 = rootView.findViewById(id);
            if (imageView74 == null) {
                break missingId;
            }

            // The progress bar is required just like the other views, so a layout variant without
            // it fails here.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvLista;
            RecyclerView rvLista = rootView.findViewById(id);
            if (rvLista == null) {
                break missingId;
            }

            id = R.id.textView137;
            TextView textView137 = rootView.findViewById(id);
            if (textView137 == null) {
                break missingId;
            }

            id = R.id.textView270;
            TextView textView270 = rootView.findViewById(id);
            if (textView270 == null) {
                break missingId;
            }

            // Reached only once all seven lookups have succeeded; the root must be a
            // ConstraintLayout or the cast fails.
            return new ActivityListadoBinding((ConstraintLayout) rootView, imageView25, imageView3,
                    imageView74, progressBar, rvLista, textView137, textView270);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the exception
        // names the view rather than showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
