/*
 * Binds one WebResult into a news result row. bindWebResult and invalidateAll() set dirty bits and
 * schedule a pass. executeBindings() then reads the result's snippet, icon kind, first-seen time,
 * image URI and title, derives texts and visibilities, and writes them to the views it inherits.
 * The flags are shared between callers and the pass under the instance lock.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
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

public final class NewsItemBinding extends SearchResultBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static{
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(com.aldevik.search.R.id.recent_news_container, 7);
        viewIdIndices.put(com.aldevik.search.R.id.uri_and_timestamp, 8);
        viewIdIndices.put(com.aldevik.search.R.id.uri, 9);
        viewIdIndices.put(com.aldevik.search.R.id.btn_context_menu, 10);
    }

    /**
     * bindWebResult sets bit 1 and invalidateAll() sets bit 2, and mask 3 covers both. The flags are copied
     * and cleared under the lock, so bits set mid-pass wait for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }

        WebResult webResult = this.webResult;
        String title = null;
        boolean uriIconIsNotSecure = false;
        Spanned bindId = null;
        TextView titleView = null;
        WebResult.UriIcon uriIcon = null;
        Instant firstSeen = null;
        String imgUri = null;
        String snippet = null;

        int snipplVis = 0;

        boolean hasSnippet = false;
        boolean noSnippet = false;
        boolean uriIconNotNumm = false;
        boolean emptyTitle = false;

        // With a null webResult every value stays null, but the pass still runs: the snippet is
        // hidden, the title is replaced by the fallback text, the icon is hidden, and null is
        // passed to the image adapters.
        if ((dirtyFlags & 3)!=0){
            if (webResult!=null){
                snippet = webResult.getSnippet();
                uriIcon = webResult.getUriIcon();
                firstSeen=webResult.getFirstSeen();
                imgUri = webResult.getImgUri();
                title= webResult.getTitle();
            }

            hasSnippet = snippet != null;
            noSnippet = TextUtils.isEmpty(snippet);
            uriIconNotNumm = uriIcon != null;
            emptyTitle = TextUtils.isEmpty(title);
            // The bits 16 through 2048 set here live only in the local copy; bits 32 and 512 are
            // tested below to gate the HTML parse and the icon check.
            if ((dirtyFlags & 3)!=0){
                if (hasSnippet){
                    dirtyFlags |= 32;
                }else {
                    dirtyFlags |= 16;
                }
            }

            if ((dirtyFlags & 3)!=0){
                if (noSnippet){
                    dirtyFlags |= 128;
                }else {
                    dirtyFlags |= 64;
                }
            }

            if ((dirtyFlags & 3)!=0){
                if (uriIconNotNumm){
                    dirtyFlags |= 512;
                }else {
                    dirtyFlags |= 256;
                }
            }

            if ((dirtyFlags &3)!=0){
                if (emptyTitle){
                    dirtyFlags |= 2048;
                }else {
                    dirtyFlags |= 1024;
                }
            }

            // isEmpty is true for a null snippet as well as a zero-length one, so either case
            // hides snippetView.
            if (noSnippet){
                snipplVis = View.GONE;
            }else {
                snipplVis = View.VISIBLE;
            }
        }

        int faviconVisibility = 0;
        if ((dirtyFlags & 512)!=0){
            // Bit 512 means the icon is non-null; only NOT_SECURE turns the flag on.
            if (uriIcon == WebResult.UriIcon.NOT_SECURE){
                uriIconIsNotSecure = true;
            }
        }

        if ((dirtyFlags & 32) != 0){
            // Bit 32 means the snippet is non-null, so fromHtml never receives null here. Example:
            // a snippet with bold markup becomes a Spanned carrying a bold span.
            bindId = Html.fromHtml(snippet);
        }

        if ((dirtyFlags &3)!=0){
            if (emptyTitle){
                titleView = this.titleView;
                // This is the fallback for a null or empty title, read through titleView's
                // resources.
                title=titleView.getResources().getString(R.string.search_result_no_title);
            }
        }

        if ((dirtyFlags &3)!=0){
            if (!hasSnippet){
                bindId = null;
            }
            // Worked case: uriIcon NOT_SECURE gives faviconVisibility VISIBLE; a null icon or any
            // other value gives GONE.
            if (!uriIconNotNumm){
                uriIconIsNotSecure = false;
            }
            if ((dirtyFlags &3 )!= 0){
                if (uriIconIsNotSecure){
                    dirtyFlags |=8;
                }else {
                    dirtyFlags |=4;
                }
            }
            if (uriIconIsNotSecure){
                faviconVisibility = View.VISIBLE;
            }else {
                faviconVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 3)!=0){
            // The parsed snippet goes into snippetView, and the title goes into titleView below.
            TextViewBindingAdapter.setText(this.snippetView, bindId);
            this.snippetView.setVisibility(snipplVis);
            // loadImage and showImageIfPresent get the same URI; the third argument here is true,
            // while the plain result row passes false.
            BindingAdapters.loadImage(this.thumbnailView, imgUri);
            BindingAdapters.showImageIfPresent(this.thumbnailView, imgUri,true);
            // The same first-seen instant is written to both timestamp views.
            BindingAdapters.setFirstSeen(this.timestampView, firstSeen);
            BindingAdapters.setFirstSeen(this.uriTimestampView, firstSeen);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.notSecureIcon.setVisibility(faviconVisibility);
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask-3 test, so a full invalidation rebinds from whatever
            // webResult holds.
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
        // The field is written before the lock is taken; the bit set under the lock and the
        // scheduled pass make executeBindings() read it.
        this.webResult = webResult;
        synchronized (this){
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of property id 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        requestRebind();

    }

    public NewsItemBinding(Object databindingComponent, View root, ImageView contextMenuButton, ConstraintLayout rootLayout,
                           TextView timestampView, ShapeableImageView thumbnailView, TextView uriTimestampView, TextView snippetView,
                           TextView titleView, TextView uriView, ImageView notSecureIcon){
        // Arguments reach the base class in the order they arrive here; swapping two same-typed
        // views still compiles.
        super(databindingComponent, root, contextMenuButton, rootLayout, timestampView, thumbnailView, uriTimestampView, snippetView,
                titleView, uriView, notSecureIcon);
    }

}
