/*
 * Binds the fragment_list layout. inflate produces the view tree, and bind fetches the required
 * header_layout frame and recycler_view list under its root. The root, cast to ConstraintLayout,
 * is kept both as main and as the value getRoot returns, and all references are final after
 * construction.
 */
package com.d6.picture_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d6.picture_puzzle.R;

public final class FragmentListBinding implements ViewBinding {
    public final FrameLayout headerLayout;
    public final ConstraintLayout main;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    private FragmentListBinding(ConstraintLayout rootView, FrameLayout headerLayout, ConstraintLayout main, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.main = main;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: the root is neither attached nor given parent layout
     * params.
     */
    public static FragmentListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView only when attachToParent is true, which
     * then requires a non-null viewGroup.
     */
    public static FragmentListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentListBinding bind(View view) {
        // header_layout is checked first, so when both children are missing the exception names
        // header_layout; the root cast only happens after that check passes.
        FrameLayout headerLayout = ViewBindings.findChildViewById(view, R.id.header_layout);
        if (headerLayout != null) {
            ConstraintLayout main = (ConstraintLayout) view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            // A found recycler_view is stored as is; no adapter or layout manager is set here.
            if (recyclerView != null) {
                return new FragmentListBinding(main, headerLayout, main, recyclerView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.header_layout)));
    }
}
