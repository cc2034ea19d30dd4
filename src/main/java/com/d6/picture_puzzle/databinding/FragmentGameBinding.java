/*
 * Wraps the fragment_game layout in typed references. inflate builds the view tree, and bind
 * resolves five required children under the root, two of which are include roots turned into their
 * own bindings. The header and footer frames, the PaletteView and the two nested bindings become
 * public final fields, and the ConstraintLayout root is exposed both as main and through getRoot.
 * A missing child stops binding with a NullPointerException naming the first absent ID.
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
import com.d6.picture_puzzle.views.PaletteView;

public final class FragmentGameBinding implements ViewBinding {
    public final FrameLayout footerLayout;
    public final FrameLayout headerLayout;
    /**
     * Built by IncludeLevelCompleteBinding.bind on the view found under include_level_complete, so
     * its getRoot is that view.
     */
    public final IncludeLevelCompleteBinding includeLevelComplete;
    public final IncludeLevelInfoBinding includeLevelInfo;
    public final ConstraintLayout main;
    public final PaletteView paletteView;
    private final ConstraintLayout rootView;

    private FragmentGameBinding(ConstraintLayout rootView, FrameLayout footerLayout, FrameLayout headerLayout, IncludeLevelCompleteBinding includeLevelComplete, IncludeLevelInfoBinding includeLevelInfo, ConstraintLayout main, PaletteView paletteView) {
        this.rootView = rootView;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.includeLevelComplete = includeLevelComplete;
        this.includeLevelInfo = includeLevelInfo;
        this.main = main;
        this.paletteView = paletteView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, giving an unattached root without parent layout params.
     */
    public static FragmentGameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Layout params come from viewGroup while attaching stays with the caller; passing
     * attachToParent true needs a non-null viewGroup.
     */
    public static FragmentGameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_game, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentGameBinding bind(View view) {
        // Lookups run in a fixed order (footer, header, include_level_complete,
        // include_level_info, palette_view), and the first one missing decides which ID the
        // exception names; for example, a layout lacking both header_layout and palette_view
        // reports header_layout.
        FrameLayout footerLayout = ViewBindings.findChildViewById(view, R.id.footer_layout);
        if (footerLayout != null) {
            FrameLayout headerLayout = ViewBindings.findChildViewById(view, R.id.header_layout);
            if (headerLayout != null) {
                View includeLevelCompleteRoot = ViewBindings.findChildViewById(view, R.id.include_level_complete);
                if (includeLevelCompleteRoot != null) {
                    // The nested bind runs before the remaining lookups, so an include missing
                    // next_button throws from IncludeLevelCompleteBinding with that ID even when
                    // later children here are also absent.
                    IncludeLevelCompleteBinding includeLevelComplete = IncludeLevelCompleteBinding.bind(includeLevelCompleteRoot);
                    View includeLevelInfoRoot = ViewBindings.findChildViewById(view, R.id.include_level_info);
                    if (includeLevelInfoRoot != null) {
                        IncludeLevelInfoBinding includeLevelInfo = IncludeLevelInfoBinding.bind(includeLevelInfoRoot);
                        // The cast comes before the palette_view lookup, so a root that is not a
                        // ConstraintLayout fails with ClassCastException rather than with a
                        // missing-view error for palette_view.
                        ConstraintLayout main = (ConstraintLayout) view;
                        PaletteView paletteView = ViewBindings.findChildViewById(view, R.id.palette_view);
                        if (paletteView != null) {
                            // The root is passed twice because it serves as both rootView
                            // and main.
                            return new FragmentGameBinding(main, footerLayout, headerLayout, includeLevelComplete, includeLevelInfo, main, paletteView);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.palette_view)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_level_info)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_level_complete)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.header_layout)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.footer_layout)));
    }
}
