/*
 * Gives typed access to the views of the activity_main layout. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up the fragment_container child and wraps both
 * in an immutable holder. The root must be a ConstraintLayout; it is stored twice, as rootView for
 * getRoot and as the public field main.
 */
package com.d6.picture_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d6.picture_puzzle.R;

public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    private ActivityMainBinding(ConstraintLayout rootView, FrameLayout fragmentContainer, ConstraintLayout main) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.main = main;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies the root's layout params, but attaching happens here only when
     * attachToParent is true; attachToParent true with a null viewGroup fails at addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View view) {
        // Only fragment_container is required; if it is absent, the NullPointerException message
        // carries its resource name and the root cast below is never reached.
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (fragmentContainer != null) {
            ConstraintLayout main = (ConstraintLayout) view;
            return new ActivityMainBinding(main, fragmentContainer, main);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fragment_container)));
    }
}
