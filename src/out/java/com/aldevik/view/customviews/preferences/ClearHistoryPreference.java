/*
 * Defines a list preference set up with the string CLEAR_HISTORY, an array from v3.a_2.f and the
 * string MINUTES_15. Its m override shows a dialog themed with AlertDialogTheme: a single-choice
 * list with the current entry checked, plus positive and negative buttons.
 */
package com.aldevik.view.customviews.preferences;

import a4.a_2;
import a4.b_2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import e.g_2;
import e.k_2;

import g5.c_2;

public final class ClearHistoryPreference extends ListPreference {
    public int selectedIndex;

    public ClearHistoryPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        c_2.V("ctxt", context);
        c_2.V("attrs", attributeSet);
        v("CLEAR_HISTORY");
        this.Z = (CharSequence[]) v3.a_2.f.b();
        this.y = "MINUTES_15";
    }

    @Override
    public final void m() {
        k_2 builder = new k_2(this.e, com.aldevik.search.R.style.AlertDialogTheme);
        builder.e(this.l);
        CharSequence[] charSequenceArr = this.Z;
        c_2.U("getEntryValues(...)", charSequenceArr);
        // checkedIndex is the position of a0 within the entry-value array, so the dialog opens
        // with the current choice marked.
        int checkedIndex = c6.k_2.W0(charSequenceArr, this.a0);
        // One a_2 class serves both listeners; 0 here and 1 below select which action it takes.
        a_2 itemListener = new a_2(this, 0);
        builder.d(this.Y, checkedIndex, itemListener);
        String positiveText = this.V;
        a_2 positiveListener = new a_2(this, 1);
        // The positive button is set by writing its text and listener straight into the builder's
        // params object.
        g_2 params = (g_2) builder.f;
        params.g = positiveText;
        params.h = positiveListener;
        // The negative button gets a b_2 built with 0.
        builder.c(this.W, new b_2(0));
        builder.b().show();
    }
}
