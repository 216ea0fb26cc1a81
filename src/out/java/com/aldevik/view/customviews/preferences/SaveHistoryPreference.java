/*
 * Defines a list preference set up with the string SAVE_HISTORY, an array from v3.g_2.e, the v_2.c
 * object it shares with SafeSearchPreference, and the string OFF.
 */
package com.aldevik.view.customviews.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import g5.c_2;

import v3.g_2;

import z6.v_2;

public final class SaveHistoryPreference extends ListPreference {
    public SaveHistoryPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        c_2.V("context", context);
        c_2.V("attrs", attributeSet);
        v("SAVE_HISTORY");
        this.Z = (CharSequence[]) g_2.e.b();
        // Creates the shared object on first use; later preferences reuse the one already stored.
        if (v_2.c == null) {
            v_2.c = new v_2(1);
        }
        w(v_2.c);
        this.y = "OFF";
    }
}
