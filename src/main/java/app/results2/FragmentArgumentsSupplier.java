/*
 * Wraps a fragment as a no-argument function whose result depends on the integer kind fixed at
 * construction: kinds 2, 3 and 5 yield the fragment itself, and every other kind yields the
 * fragment's arguments Bundle. invoke does the dispatch, and requireArguments does the Bundle
 * lookup. A fragment that has no arguments makes requireArguments throw, so callers asking for
 * arguments must only run once the fragment has been given them.
 */
package app.results2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsSupplier extends Lambda implements Function0 {
    /**
     * Selects what invoke returns. Values outside 0 to 8, including negatives, fall to the default
     * branch and are treated like an arguments request.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentArgumentsSupplier(int kind, Fragment fragment) {
        // Arity 0 matches the Function0 contract, since invoke takes no parameters.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * All branches do the same thing, so kind has no effect here. The result is never null: a
     * fragment whose getArguments() is null, for example one created without setArguments, gets an
     * IllegalStateException that names it.
     */
    public final Bundle requireArguments() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            case 1:
                Fragment fragment2 = this.fragment;
                Bundle bundle2 = fragment2.getArguments();
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException("Fragment " + fragment2 + " has null arguments");
            case 4:
                Fragment fragment3 = this.fragment;
                Bundle bundle3 = fragment3.getArguments();
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException("Fragment " + fragment3 + " has null arguments");
            case 6:
                Fragment fragment4 = this.fragment;
                Bundle bundle4 = fragment4.getArguments();
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException("Fragment " + fragment4 + " has null arguments");
            case 7:
                Fragment fragment5 = this.fragment;
                Bundle bundle5 = fragment5.getArguments();
                if (bundle5 != null) {
                    return bundle5;
                }
                throw new IllegalStateException("Fragment " + fragment5 + " has null arguments");
            case 8:
                Fragment fragment6 = this.fragment;
                Bundle bundle6 = fragment6.getArguments();
                if (bundle6 != null) {
                    return bundle6;
                }
                throw new IllegalStateException("Fragment " + fragment6 + " has null arguments");
            default:
                Fragment fragment7 = this.fragment;
                Bundle bundle7 = fragment7.getArguments();
                if (bundle7 != null) {
                    return bundle7;
                }
                throw new IllegalStateException("Fragment " + fragment7 + " has null arguments");
        }
    }

    @Override
    public final Object invoke() {
        // Example: kind 3 returns the fragment unchanged, while kind 9 reaches default and returns
        // its Bundle or throws.
        switch (this.kind) {
            case 0:
                return requireArguments();
            case 1:
                return requireArguments();
            case 2:
                return this.fragment;
            case 3:
                return this.fragment;
            case 4:
                return requireArguments();
            case 5:
                return this.fragment;
            case 6:
                return requireArguments();
            case 7:
                return requireArguments();
            case 8:
                return requireArguments();
            default:
                return requireArguments();
        }
    }
}
