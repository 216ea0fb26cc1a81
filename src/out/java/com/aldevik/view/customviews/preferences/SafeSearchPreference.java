/*
 * Defines a list preference set up with the string SAFE_SEARCH, an array from v3.f_2.e, the shared
 * v_2.c object and the string OFF. Its m override shows a themed single-choice dialog that also
 * carries the settings_disclaimer layout. It has a negative button but no positive one, so choices
 * go only through the a4.c_2 item listener.
 */
package com.aldevik.view.customviews.preferences;

import a4.b_2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import e.g_2;
import e.k_2;

import g5.c_2;

import v3.f_2;

import z6.v_2;

public final class SafeSearchPreference extends ListPreference {
    @Override
    public final void m() {
        k_2 builder = new k_2(this.e, com.aldevik.search.R.style.AlertDialogTheme);
        builder.e(this.l);
        g_2 params = (g_2) builder.f;
        // p is cleared before o is set to the settings_disclaimer layout id, so only the layout id
        // is left in those params.
        params.p = null;
        params.o = com.aldevik.search.R.layout.settings_disclaimer;
        CharSequence[] charSequenceArr = this.Z;
        c_2.U("getEntryValues(...)", charSequenceArr);
        // Computed as in ClearHistoryPreference, so the current value opens checked.
        int checkedIndex = c6.k_2.W0(charSequenceArr, this.a0);
        a4.c_2 itemListener = new a4.c_2(0, this);
        builder.d(this.Y, checkedIndex, itemListener);
        // b_2 with 1 differs from the 0 used by ClearHistoryPreference.
        builder.c(this.W, new b_2(1));
        builder.b().show();
    }

    public SafeSearchPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        c_2.V("context", context);
        c_2.V("attrs", attributeSet);
        v("SAFE_SEARCH");
        this.Z = (CharSequence[]) f_2.e.b();
        // v_2.c is created only while still null; SaveHistoryPreference makes the same check, so
        // both receive the same object.
        if (v_2.c == null) {
            v_2.c = new v_2(1);
        }
        w(v_2.c);
        this.y = "OFF";
    }
}
