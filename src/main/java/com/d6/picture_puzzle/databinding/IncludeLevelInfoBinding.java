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

/**
 * Typed handle to include_level_info: a back_button ImageView, plus one TextView counter and one
 * LinearLayout each for help, level and move.
 */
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
     * Parameters follow the alphabetical ID order used in bind, not the field grouping. Swapping
     * two TextView or two LinearLayout arguments still compiles but binds the wrong views.
     */
    private IncludeLevelInfoBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, TextView textView3, LinearLayout linearLayout3) {
        this.rootView = constraintLayout;
        this.backButton = imageView;
        this.helpCounter = textView;
        this.helpLayout = linearLayout;
        this.levelCounter = textView2;
        this.levelLayout = linearLayout2;
        this.moveCounter = textView3;
        this.moveLayout = linearLayout3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IncludeLevelInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same attach rule as the other bindings: viewGroup supplies layout params, and addView runs
     * only when z is true.
     */
    public static IncludeLevelInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.include_level_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * All seven views are required. The reported ID is the first missing one in the order
     * back_button, help_counter, help_layout, level_counter, level_layout, move_counter,
     * move_layout. The root is cast only after all seven are found.
     */
    public static IncludeLevelInfoBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back_button);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.help_counter);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.help_layout);
                if (linearLayout != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.level_counter);
                    if (textView2 != null) {
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.level_layout);
                        if (linearLayout2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.move_counter);
                            if (textView3 != null) {
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.move_layout);
                                if (linearLayout3 != null) {
                                    return new IncludeLevelInfoBinding((ConstraintLayout) view, imageView, textView, linearLayout, textView2, linearLayout2, textView3, linearLayout3);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.back_button)));
    }
}
