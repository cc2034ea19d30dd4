/*
 * Gives typed access to the include_level_info layout: a back ImageView, three TextView counters
 * and three LinearLayouts for help, level and moves. inflate builds the tree, and bind resolves
 * all seven children under the ConstraintLayout root, failing on the first absent one.
 * FragmentGameBinding.bind calls bind on its include_level_info child, so that view must carry
 * these IDs.
 */
package com.d6.picture_puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d6.picture_puzzle.R;

public final class IncludeLevelInfoBinding implements ViewBinding {
    public final ImageView backButton;
    public final TextView helpCounter;
    public final LinearLayout helpLayout;
    public final TextView levelCounter;
    public final LinearLayout levelLayout;
    public final TextView moveCounter;
    public final LinearLayout moveLayout;
    private final ConstraintLayout rootView;

    /**
     * Private: instances come only from bind, which passes every argument only after checking it
     * is non-null.
     */
    private IncludeLevelInfoBinding(ConstraintLayout rootView, ImageView backButton, TextView helpCounter, LinearLayout helpLayout, TextView levelCounter, LinearLayout levelLayout, TextView moveCounter, LinearLayout moveLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.helpCounter = helpCounter;
        this.helpLayout = helpLayout;
        this.levelCounter = levelCounter;
        this.levelLayout = levelLayout;
        this.moveCounter = moveCounter;
        this.moveLayout = moveLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is passed, so the root is unattached and has no parent layout params.
     */
    public static IncludeLevelInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same attach rule as the other bindings: viewGroup supplies layout params, and addView runs
     * only when attachToParent is true.
     */
    public static IncludeLevelInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.include_level_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static IncludeLevelInfoBinding bind(View view) {
        // Checks run in the order back_button, help_counter, help_layout, level_counter,
        // level_layout, move_counter, move_layout; the first null ends binding with a
        // NullPointerException whose message ends with the full resource name from
        // getResourceName.
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            TextView helpCounter = ViewBindings.findChildViewById(view, R.id.help_counter);
            if (helpCounter != null) {
                LinearLayout helpLayout = ViewBindings.findChildViewById(view, R.id.help_layout);
                if (helpLayout != null) {
                    // Example: if only level_counter and move_layout are absent, the three earlier
                    // lookups succeed and the exception names level_counter; move_layout is never
                    // checked.
                    TextView levelCounter = ViewBindings.findChildViewById(view, R.id.level_counter);
                    if (levelCounter != null) {
                        LinearLayout levelLayout = ViewBindings.findChildViewById(view, R.id.level_layout);
                        if (levelLayout != null) {
                            TextView moveCounter = ViewBindings.findChildViewById(view, R.id.move_counter);
                            if (moveCounter != null) {
                                LinearLayout moveLayout = ViewBindings.findChildViewById(view, R.id.move_layout);
                                if (moveLayout != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // lookups succeed, so a wrong root type surfaces as
                                    // ClassCastException only when no child is missing.
                                    return new IncludeLevelInfoBinding((ConstraintLayout) view, backButton, helpCounter, helpLayout, levelCounter, levelLayout, moveCounter, moveLayout);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.move_layout)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.move_counter)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.level_layout)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.level_counter)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.help_layout)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.help_counter)));
        }
        // This is the outermost failure: if back_button is missing, no other ID is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.back_button)));
    }
}
