/*
 * Concrete news section binding whose views arrive through the constructor instead of from
 * mapBindings. With nothing observed, dirtyFlags only tracks whether a rebind was requested, and
 * executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsSectionBinding extends NewsSectionBaseBinding {

    public static final SparseIntArray viewIdIndices;
    /**
     * Java's default of 0 means no pass is pending until invalidateAll() is called; the
     * constructor leaves it at 0.
     */
    public long dirtyFlags;

    static{
        viewIdIndices = new SparseIntArray();
        // The list and button ids map to slots 1 and 2.
        viewIdIndices.put(com.aldevik.search.R.id.recent_news, 1);
        viewIdIndices.put(com.aldevik.search.R.id.more_news_btn, 2);
    }

    @Override
    public final void executeBindings(){
        synchronized (this){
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
        // Sets the flags to 1, so hasPendingBindings() reports pending work until the next pass.
        synchronized (this){
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj){
        // Returns false for every field, since LOCAL_FIELD_COUNT is 0 and no field is observed.
        return false;
    }

    public NewsSectionBinding(View root, Button moreNewsBtn, LinearLayout container, RecyclerView recentNews,
                              Object databindingComponent){
        super(root, moreNewsBtn, container, recentNews, databindingComponent);
    }
}
