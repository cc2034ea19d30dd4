/*
 * Holds the typed views of the include_level_complete layout, whose only required child is the
 * next_button TextView. inflate builds the tree, and bind wraps the ConstraintLayout root together
 * with that button.
 */
package com.d6.picture_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d6.picture_puzzle.R;

public final class IncludeLevelCompleteBinding implements ViewBinding {
    public final TextView nextButton;
    private final ConstraintLayout rootView;

    private IncludeLevelCompleteBinding(ConstraintLayout rootView, TextView nextButton) {
        this.rootView = rootView;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IncludeLevelCompleteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies layout params to the inflated root; attaching happens through
     * addView when attachToParent is true, which then needs a non-null viewGroup.
     */
    public static IncludeLevelCompleteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.include_level_complete, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static IncludeLevelCompleteBinding bind(View view) {
        TextView nextButton = ViewBindings.findChildViewById(view, R.id.next_button);
        if (nextButton != null) {
            // The cast is only reached once next_button is found, so a missing button reports its
            // ID before a wrong root type is detected.
            return new IncludeLevelCompleteBinding((ConstraintLayout) view, nextButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.next_button)));
    }
}
