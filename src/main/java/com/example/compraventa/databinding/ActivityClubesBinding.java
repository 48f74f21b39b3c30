/*
 * Wraps the activity_clubes layout in a typed holder for its root and four child views. The
 * inflate overloads build the view tree from the layout resource and may add it to a parent. They
 * then pass the root to bind, which finds each child by id and either returns the filled holder or
 * throws, naming the first view it could not find.
 */
package com.example.compraventa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.compraventa.R;

public final class ActivityClubesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView46;

    public final ImageView imageView50;

    public final RecyclerView rvClubes;

    public final TextView textView33;

    private ActivityClubesBinding(ConstraintLayout rootView,
            ImageView imageView46, ImageView imageView50,
            RecyclerView rvClubes, TextView textView33) {
        this.rootView = rootView;
        this.imageView46 = imageView46;
        this.imageView50 = imageView50;
        this.rvClubes = rvClubes;
        this.textView33 = textView33;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityClubesBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent supplies layout params and nothing is attached, so the
        // caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    public static ActivityClubesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's own root rather than the parent;
        // attaching happens by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_clubes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityClubesBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Breaking out of this labeled block skips the return and reaches the error path, with id
        // still holding the lookup that failed.
        missingId: {
            id = R.id.imageView46;
            ImageView imageView46 = rootView.findViewById(id);
            if (imageView46 == null) {
                break missingId;
            }

            id = R.id.imageView50;
            ImageView imageView50 = rootView.findViewById(id);
            if (imageView50 == null) {
                break missingId;
            }

            id = R.id.rvClubes;
            RecyclerView rvClubes = rootView.findViewById(id);
            if (rvClubes == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = rootView.findViewById(id);
            if (textView33 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityClubesBinding((ConstraintLayout) rootView, imageView46, imageView50,
                    rvClubes, textView33);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
