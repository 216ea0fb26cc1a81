/*
 * Concrete images section binding that receives its views ready-made through the constructor
 * rather than from mapBindings; with no observed data, its dirty flags only record whether a
 * rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImagesSectionBinding extends ImagesSectionBaseBinding {

    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs; the constructor
     * does not call it.
     */
    public long dirtyFlags;

    static {
        // Maps the list and button ids to slots 1 and 2.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(com.aldevik.search.R.id.featured_images, 1);
        viewIdIndices.put(com.aldevik.search.R.id.more_images_btn, 2);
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

    public ImagesSectionBinding(View root, Button moreImagesBtn, LinearLayout container, RecyclerView featuredImages, Object databindingComponent){
        super(root, moreImagesBtn, container, featuredImages, databindingComponent);
    }
}
