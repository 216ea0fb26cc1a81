/*
 * Concrete binding for the image detail layout. The public constructor walks the root view once
 * through mapBindings into an 11-slot array, picks five typed views out of it for the base class,
 * and tags the root with this binding. Nothing is observed, so the dirty-flag methods only track
 * whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aldevik.search.R;

/**
 * Holds the image detail views. No data is bound, so executeBindings() only clears the flags.
 */
public final class ImageDetailPrimaryBinding extends ImageDetailBaseBinding {

    /**
     * Maps view ids to array slots 1 through 10 for mapBindings; slot 0 is not in the map and is
     * read as the root layout.
     */
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static{
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(com.aldevik.search.R.id.image_view_app_bar, 1);
        viewIdIndices.put(com.aldevik.search.R.id.toolbar, 2);
        viewIdIndices.put(com.aldevik.search.R.id.image_view_result, 3);
        viewIdIndices.put(com.aldevik.search.R.id.full_image, 4);
        viewIdIndices.put(com.aldevik.search.R.id.image_view_title, 5);
        viewIdIndices.put(com.aldevik.search.R.id.image_view_details,6);
        viewIdIndices.put(com.aldevik.search.R.id.image_details_size, 7);
        viewIdIndices.put(com.aldevik.search.R.id.image_details_dot,8);
        viewIdIndices.put(com.aldevik.search.R.id.image_view_copyright, 9);
        viewIdIndices.put(com.aldevik.search.R.id.image_view_visit_btn,10);
    }

    public ImageDetailPrimaryBinding(View root){
        // The 11 is the array length, so it must exceed the largest slot in viewIdIndices.
        this(root, mapBindings(root, 11, null, viewIdIndices));
    }

    private ImageDetailPrimaryBinding(View root, Object[] objects){
        // Slots 4, 7, 5, 10 and 2 hold the full image, size text, title, visit button and toolbar;
        // each cast throws ClassCastException if the view at that id has a different type.
        super((Object)null, root, (ImageView)objects[4], (TextView)objects[7], (TextView)objects[5],
                (Button)objects[10], (Toolbar)objects[2]);
        this.dirtyFlags = -1;
        ((RelativeLayout)objects[0]).setTag(null);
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
