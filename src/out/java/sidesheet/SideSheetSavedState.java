/*
 * Saved state that carries a side sheet's behavior.h through a Parcel as an int, alongside the
 * superclass state. writeToParcel writes the super state and then the int, and the Parcel
 * constructor reads them back in that order, so the two sides must change together.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.StateCreator;

public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState
{
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR;
    public final int state;

    static {
        CREATOR = new StateCreator(9);
    }

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.getSuperState(), flags);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(AbsSavedState savedState, SideSheetBehavior sideSheetBehavior) {
        super(savedState);
        // Copies behavior.h at save time; later changes to the behavior do not reach this saved
        // value.
        this.state = sideSheetBehavior.h;
    }
}
