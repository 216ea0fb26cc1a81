/*
 * Saves the layout's refreshing flag alongside the superclass view state, writing it as one byte
 * after the super state and reading it back in the same order.
 */
package swiperefresh;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.SavedStateCreator;

public final class SwipeRefreshSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SwipeRefreshSavedState> CREATOR = new SavedStateCreator(8);
    public final boolean refreshing;

    public SwipeRefreshSavedState(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads as true. The read must follow super(parcel) because the byte
        // comes after the superclass data.
        this.refreshing = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte(this.refreshing ? (byte) 1 : (byte) 0);
    }

    public SwipeRefreshSavedState(Parcelable parcelable, boolean refreshing) {
        super(parcelable);
        this.refreshing = refreshing;
    }
}
