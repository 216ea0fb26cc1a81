/*
 * One click listener class is shared by several fragments and branches on kind at click time. Kind
 * 4 opens a fixed page through Home's lazily provided UriLauncher. Any other kind presses back
 * through the activity's dispatcher.
 */
package com.google.android.material.datepicker;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.links.UriLauncher;

import com.aldevik.view.fragments.HomeFragment;

/**
 * Kind 4 opens the about page from Home's learn-more button; kinds 6 and 7 are the toolbar's back
 * arrow of the general and location settings.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 4 is checked. Every other kind, not just 6 and 7, goes back.
        if (this.kind == 4) {
            ((UriLauncher) ((HomeFragment) this.fragment).uriLauncher.getValue()).open(Uri.parse("https://search.example/about"));
        } else {
            // Going through the dispatcher runs any registered back callbacks, just as a system
            // back press does. requireActivity throws once the fragment is detached.
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
