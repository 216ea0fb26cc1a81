/*
 * Binding for the location search layout. mapBindings fills a 15-slot array from the root's view
 * tree, the private constructor casts eleven of those slots into the base class, and the root is
 * tagged with this binding and scheduled for a first pass. Nothing is observed, so the flag
 * methods only record that a pass was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.search.R;

/**
 * Holds the location search views. No expressions are bound, so executeBindings() only clears the flags.
 */
public final class LocationSearchBinding extends LocationSearchBaseBinding {
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;


    static{
        // Ids map to slots 1 through 14; slot 0 is left for the root, which the constructor reads
        // as a ConstraintLayout.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(com.aldevik.search.R.id.app_bar, 1);
        viewIdIndices.put(com.aldevik.search.R.id.location_search, 2);
        viewIdIndices.put(com.aldevik.search.R.id.location_search_bar, 3);
        viewIdIndices.put(com.aldevik.search.R.id.current_location_group, 4);
        viewIdIndices.put(com.aldevik.search.R.id.divider, 5);
        viewIdIndices.put(com.aldevik.search.R.id.current_location_tab, 6);
        viewIdIndices.put(com.aldevik.search.R.id.ic_current_location_check, 7);
        viewIdIndices.put(com.aldevik.search.R.id.divider1, 8);
        viewIdIndices.put(com.aldevik.search.R.id.detected_location_tab, 9);
        viewIdIndices.put(com.aldevik.search.R.id.ic_detected_location_check, 10);
        viewIdIndices.put(com.aldevik.search.R.id.location_settings_disclaimer, 11);
        viewIdIndices.put(com.aldevik.search.R.id.divider2, 12);
        viewIdIndices.put(com.aldevik.search.R.id.location_nothing_found, 13);
        viewIdIndices.put(com.aldevik.search.R.id.location_list, 14);
    }

    public LocationSearchBinding(View root){
        // The count 15 must stay above the largest slot index in viewIdIndices, or mapBindings has
        // no slot for that view.
        this(root, mapBindings(root, 15, null, viewIdIndices));
    }

    private LocationSearchBinding(View root, Object[] objects){
        // Slots go to the base in the order 1, 4, 6, 9, 8, 10, 14, 13, 2, 3, 11, so each cast ties
        // an index to a view type. Moving a view to another slot without updating both the map and
        // these casts throws ClassCastException here.
        super(null, root, (Toolbar)objects[1], (androidx.constraintlayout.widget.Group)objects[4],
                (TextView)objects[6], (TextView)objects[9], (View)objects[8], (ImageView)objects[10],
                (androidx.recyclerview.widget.RecyclerView)objects[14],
                (TextView)objects[13], (com.google.android.material.textfield.TextInputLayout)objects[2],
                (com.google.android.material.textfield.TextInputEditText)objects[3],
                (TextView)objects[11]);
        this.dirtyFlags=-1;
        ((ConstraintLayout)objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings(){
        synchronized(this){
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this){
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object){
        return false;
    }
}
