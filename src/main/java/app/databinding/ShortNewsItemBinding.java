/*
 * Binds one WebResult into a compact news row. bindWebResult and invalidateAll() set dirty bits
 * and schedule a pass. executeBindings() reads the icon kind, first-seen time, image URI and
 * title, shows the insecure icon only for NOT_SECURE, and falls back to a fixed string for a
 * missing title. It writes four views: the thumbnail, the URI timestamp, the title and the
 * insecure icon.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

import kotlinx.datetime.Instant;
import app.state.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShortNewsItemBinding extends SearchResultBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static{
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(com.aldevik.search.R.id.recent_news_container, 6);
        viewIdIndices.put(com.aldevik.search.R.id.uri_and_timestamp, 7);
        viewIdIndices.put(com.aldevik.search.R.id.uri, 8);
        viewIdIndices.put(com.aldevik.search.R.id.btn_context_menu, 9);
    }

    /**
     * bindWebResult sets bit 1 and invalidateAll() sets bit 2, so mask 3 means "rebind from webResult". The
     * flags are copied and cleared under the lock, so bits set during a pass are kept for the next
     * one.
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
        boolean uriIconNotSecure = false;
        TextView titleView=null;
        WebResult.UriIcon uriIcon = null;
        Instant firstSeen = null;
        String imgUri = null;

        boolean hasFavicon = false;
        boolean hasTitle = false;

        if ((dirtyFlags & 3)!=0){
            // With a null webResult every read value stays null; the pass still hides the icon,
            // shows the fallback title and passes null to the image and timestamp adapters.
            if (webResult!=null){
                uriIcon = webResult.getUriIcon();
                firstSeen=webResult.getFirstSeen();
                imgUri = webResult.getImgUri();
                title=webResult.getTitle();
            }
            hasFavicon = uriIcon != null;
            // hasTitle is true when the title is null or empty, and that case takes the fallback
            // below.
            hasTitle = TextUtils.isEmpty(title);
            // Bits 16, 32, 64 and 128 go only into the local copy; bit 32, set when uriIcon is
            // non-null, gates the NOT_SECURE check below.
            if ((dirtyFlags & 3)!=0){
                if (hasFavicon){
                    dirtyFlags |= 32;
                }else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags &3)!=0){
                if (hasTitle){
                    dirtyFlags |= 128;
                }else {
                    dirtyFlags |= 64;
                }
            }
        }
        int faviconVisibility = 0;
        if ((dirtyFlags & 32)!=0){
            if (uriIcon == WebResult.UriIcon.NOT_SECURE){
                uriIconNotSecure = true;
            }
        }

        if ((dirtyFlags & 3)!=0){
            if (hasTitle){
                titleView = this.titleView;
                // Example: a null title yields the search_result_no_title string, looked up
                // through titleView's resources.
                title=titleView.getResources().getString(R.string.search_result_no_title);
            }
        }

        if ((dirtyFlags & 3)!=0){
            // Worked case: uriIcon NOT_SECURE sets bit 32 and the flag, so faviconVisibility
            // becomes VISIBLE; a null icon or any other value ends as GONE.
            if (!hasFavicon){
                uriIconNotSecure = false;
            }
            if ((dirtyFlags &3)!=0){
                if (uriIconNotSecure){
                    dirtyFlags |=8;
                }else {
                    dirtyFlags |=4;
                }
            }
            if (uriIconNotSecure){
                faviconVisibility = View.VISIBLE;
            }else {
                faviconVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 3)!=0){
            BindingAdapters.loadImage(this.thumbnailView, imgUri);
            // The third argument is true, the same value the full news row passes for its
            // thumbnail.
            BindingAdapters.showImageIfPresent(this.thumbnailView, imgUri, true);
            BindingAdapters.setFirstSeen(this.uriTimestampView, firstSeen);
            // The title, or its fallback, goes into titleView.
            TextViewBindingAdapter.setText(this.titleView, title);
            this.notSecureIcon.setVisibility(faviconVisibility);
        }

    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this){
            return this.dirtyFlags!=0;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized (this){
            // Bit 2 alone passes every mask-3 test, so a full invalidation rebinds from the
            // current webResult.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object){
        return false;
    }

    @Override
    public final void bindWebResult(WebResult webResult){
        // The field is set outside the lock; bit 1, set inside it and followed by requestRebind(),
        // makes the next pass read the new value.
        this.webResult = webResult;
        synchronized (this){
            this.dirtyFlags |= 1;
        }
        // Listeners for property id 6 are told before the pass is scheduled.
        notifyPropertyChanged(6);
        requestRebind();
    }

    public ShortNewsItemBinding(Object databindingComponent, View root, ImageView contextMenuButton, ConstraintLayout rootLayout,
                                TextView timestampView, ShapeableImageView thumbnailView, TextView uriTimestampView, TextView snippetView,
                                TextView titleView, TextView uriView, ImageView notSecureIcon){
        super(databindingComponent, root, contextMenuButton, rootLayout, timestampView, thumbnailView, uriTimestampView, snippetView,
                titleView, uriView, notSecureIcon);
    }
}
