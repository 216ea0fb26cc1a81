/*
 * Binds one WebResult into a plain result row. executeBindings() reads the title, image source and
 * visual URL, replaces a null or empty title with a fallback string, and writes the URL text,
 * thumbnail and title. Only invalidateAll() marks it dirty, so a newly assigned webResult shows
 * after the next invalidation.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

import app.state.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ResultItemBinding extends ResultItemBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static{
        viewIdIndices = new SparseIntArray();
        // Only the text view id is mapped, to slot 4.
        viewIdIndices.put(com.aldevik.search.R.id.image_result_txt, 4);
    }

    /**
     * invalidateAll() sets bit 2, which passes the mask-3 test. The flags are copied and cleared under the
     * lock, so later bits wait for the next pass.
     */
    @Override
    public final void executeBindings(){
        long dirtyFlags;
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebResult webResult = this.webResult;
        String title = null;
        String src = null;
        String visualUrl = null;
        boolean titleEmpty = false;

        if ((dirtyFlags & 3)!=0){
            // A null webResult leaves title, src and visualUrl null; the pass then shows the
            // fallback title and passes null for the URL text and the image.
            if (webResult!=null){
                title=webResult.getTitle();
                src=webResult.getSrc();
                visualUrl=webResult.getVisualUrl();
            }

            titleEmpty = TextUtils.isEmpty(title);

            if ((dirtyFlags & 3) !=0){
                if (titleEmpty){
                    dirtyFlags |= 8;
                }else {
                    dirtyFlags |= 4;
                }
            }
        }

        if ((dirtyFlags & 3)!=0){
            if (titleEmpty){
                // Example: a null title makes titleEmpty true, so the search_result_no_title
                // string is read through titleView's resources.
                title = this.titleView.getResources().getString(R.string.search_result_no_title);
            }
        }

        if ((dirtyFlags & 3)!=0){
            TextViewBindingAdapter.setText(this.visualUrlView, visualUrl);
            BindingAdapters.loadImage(this.thumbnailView, src);
            // The third argument here is false, while the news rows pass true to the same adapter.
            BindingAdapters.showImageIfPresent(this.thumbnailView, src, false);
            TextViewBindingAdapter.setText(this.titleView, title);
        }

    }

    @Override
    public final boolean hasPendingBindings(){
        // Reads under the same lock as invalidateAll() and executeBindings(), so it sees the
        // latest value.
        synchronized (this){
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized (this){
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object){
        return false;
    }

    public ResultItemBinding(Object databindingComponent, View root,TextView visualUrlView,
                             ShapeableImageView thumbnailView, TextView titleView, LinearLayout contentLayout,
                             ConstraintLayout rootLayout){
        super(databindingComponent, root, visualUrlView,thumbnailView, titleView,contentLayout,rootLayout);
    }
}
