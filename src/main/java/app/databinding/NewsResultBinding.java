/*
 * Fills a news search-result card from the WebResult held in webResult: title, HTML snippet,
 * thumbnail, first-seen timestamps, a not-secure icon and two sitelink lists. invalidateAll()
 * stores 2 in dirtyFlags and requests a rebind. executeBindings() snapshots and clears the flags
 * and, when the snapshot has a bit in the 3 mask, ORs branch bits into its local copy to record
 * which facts hold, such as whether sitelinks, a snippet or an icon are present. Later steps test
 * those bits to choose which getters to call and what visibility each view gets, and a final block
 * writes every view at once. The branch bits live only in the local copy and are never stored back
 * to the field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldevik.search.R;
import com.aldevik.shared.models.Sitelinks;
import com.aldevik.shared.models.WebResult;
import app.state.BindingAdapters;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.datetime.Instant;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NewsResultBinding extends ResultCardBaseBinding {

    /**
     * Maps layout ids to slots 9 to 14; this class fills the table but does not read it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Has no initializer, so it starts at 0 and nothing is pending until invalidateAll() sets a bit.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.news_contents, 9);
        viewIds.put(R.id.uri_with_icon, 10);
        viewIds.put(R.id.uri, 11);
        viewIds.put(R.id.uri_group, 12);
        viewIds.put(R.id.btn_context_menu, 13);
        viewIds.put(R.id.news_sitelinks, 14);
    }

    public NewsResultBinding(Object bindingComponent, View root, RecyclerView fullSitelinksList, ImageView contextMenuButton, ShapeableImageView thumbnailView, ConstraintLayout container, RecyclerView sitelinksList, TextView snippetView, TextView uriTimestampView, TextView timestampView, TextView titleView, TextView uriView, ImageView notSecureIcon) {
        super(bindingComponent, root, fullSitelinksList, contextMenuButton, thumbnailView, container, sitelinksList, snippetView, uriTimestampView, timestampView, titleView, uriView, notSecureIcon);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // webResult is read once and every value below comes from this local reference, so
        // replacing the field mid-pass cannot mix values from two results.
        final WebResult data = this.webResult;
        // The two low bits mark a pending rebind; the higher bits record which branches apply.
        long dataChanged = dirtyFlags & 3L;
        Sitelinks sitelinks;
        String snippet;
        String title;
        boolean hasSitelinks;
        boolean hasSnippet;
        boolean hasUriIcon;
        boolean titleIsEmpty;
        int snippetVisibility;
        Instant firstSeen;
        String imgUri;
        WebResult.UriIcon uriIcon;
        if (dataChanged != 0L) {
            // A null result takes the else branch, so every value is null; the views then get the
            // no-title string, a hidden snippet, hidden sitelink lists and a hidden not-secure
            // icon.
            if (data != null) {
                sitelinks = data.getSitelinks();
                firstSeen = data.getFirstSeen();
                imgUri = data.getImgUri();
                snippet = data.getSnippet();
                uriIcon = data.getUriIcon();
                title = data.getTitle();
            } else {
                title = null;
                sitelinks = null;
                firstSeen = null;
                imgUri = null;
                snippet = null;
                uriIcon = null;
            }
            hasSitelinks = sitelinks != null;
            hasSnippet = snippet != null;
            boolean snippetIsEmpty = TextUtils.isEmpty(snippet);
            hasUriIcon = uriIcon != null;
            titleIsEmpty = TextUtils.isEmpty(title);
            if (dataChanged != 0L) {
                // 2097184 is 0x200000 | 0x20, the two bits that later allow the short and the full
                // lists to be read from sitelinks.
                dirtyFlags |= hasSitelinks ? 2097184L : 1048592L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasSnippet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= snippetIsEmpty ? 131072L : 65536L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasUriIcon) {
                    // Bit 8 gates the NOT_SECURE comparison below, so a null uriIcon can never
                    // show the icon.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= titleIsEmpty ? 512L : 256L;
            }
            // A null or empty snippet hides its text view.
            snippetVisibility = snippetIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            title = null;
            snippetVisibility = 0;
            uriIcon = null;
            firstSeen = null;
            imgUri = null;
            sitelinks = null;
            snippet = null;
            hasSitelinks = false;
            hasSnippet = false;
            hasUriIcon = false;
            titleIsEmpty = false;
        }
        ImmutableList<WebResult> shortSitelinks;
        boolean hasShort;
        // Reached only when sitelinks was non-null, since only hasSitelinks sets 0x200000;
        // hasShort then records whether getShort() returned a list.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (sitelinks != null) {
                shortSitelinks = sitelinks.getShort();
            } else {
                shortSitelinks = null;
            }
            hasShort = shortSitelinks != null;
        } else {
            shortSitelinks = null;
            hasShort = false;
        }
        // Html.fromHtml runs only when bit 0x2000 says the snippet is non-null, so it never
        // receives null; an empty snippet is still parsed, but snippetVisibility hides its view.
        Spanned snippetHtml = (0x2000L & dirtyFlags) != 0L ? Html.fromHtml(snippet) : null;
        long rebind = dirtyFlags & 3L;
        if (rebind != 0L) {
            // Example: a null or "" title is replaced by the search_result_no_title string from
            // titleView's resources before the title view is written.
            if (titleIsEmpty) {
                title = titleView.getResources().getString(R.string.search_result_no_title);
            }
        } else {
            title = null;
        }
        // Example: uriIcon NOT_SECURE sets bit 8 above and makes notSecure true, giving a VISIBLE
        // icon; any other icon, or null, ends as GONE.
        boolean notSecure = (dirtyFlags & 8L) != 0L && uriIcon == WebResult.UriIcon.NOT_SECURE;
        ImmutableList<WebResult> fullSitelinks;
        boolean hasFull;
        if ((0x20L & dirtyFlags) != 0L) {
            if (sitelinks != null) {
                fullSitelinks = sitelinks.getFull();
            } else {
                fullSitelinks = null;
            }
            hasFull = fullSitelinks != null;
        } else {
            fullSitelinks = null;
            hasFull = false;
        }
        int notSecureVisibility;
        Spanned shownSnippet;
        // Each derived flag is forced false when its source is missing, so without sitelinks
        // neither list can count as present.
        if (rebind != 0L) {
            if (!hasUriIcon) {
                notSecure = false;
            }
            if (!hasSitelinks) {
                hasFull = false;
            }
            // A non-null snippet shows its parsed HTML; a null one clears the text.
            shownSnippet = hasSnippet ? snippetHtml : null;
            if (!hasSitelinks) {
                hasShort = false;
            }
            if (rebind != 0L) {
                dirtyFlags |= notSecure ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasFull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasShort) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            notSecureVisibility = notSecure ? View.VISIBLE : View.GONE;
        } else {
            notSecureVisibility = 0;
            hasFull = false;
            shownSnippet = null;
            hasShort = false;
        }
        boolean hasShortItems;
        // A present but empty short list still ends hidden, because hasShortItems also needs
        // size() greater than 0.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (sitelinks != null) {
                shortSitelinks = sitelinks.getShort();
            }
            hasShortItems = shortSitelinks != null && shortSitelinks.size() > 0;
        } else {
            hasShortItems = false;
        }
        boolean hasFullItems;
        // The same test for the full list; bit 0x8000 is set only when getFull() returned a list.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (sitelinks != null) {
                fullSitelinks = sitelinks.getFull();
            }
            hasFullItems = fullSitelinks != null && fullSitelinks.size() > 0;
        } else {
            hasFullItems = false;
        }
        long rebindItems = dirtyFlags & 3L;
        int shortVisibility;
        int fullVisibility;
        // Example: sitelinks with a three-item short list and a null full list give a VISIBLE
        // sitelinksList and a GONE fullSitelinksList.
        if (rebindItems != 0L) {
            if (!hasShort) {
                hasShortItems = false;
            }
            if (!hasFull) {
                hasFullItems = false;
            }
            if (rebindItems != 0L) {
                dirtyFlags |= hasShortItems ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasFullItems ? 8388608L : 4194304L;
            }
            // Example: a list of size 0 gives GONE; a list of size 3 gives VISIBLE.
            shortVisibility = hasShortItems ? View.VISIBLE : View.GONE;
            fullVisibility = hasFullItems ? View.VISIBLE : View.GONE;
        } else {
            shortVisibility = 0;
            fullVisibility = 0;
        }
        // All views are written together in one pass; the thumbnail gets both loadImage() and
        // showImageIfPresent() with the same imgUri, and both timestamp views get the same
        // firstSeen.
        if ((dirtyFlags & 3L) != 0L) {
            this.fullSitelinksList.setVisibility(fullVisibility);
            BindingAdapters.loadImage(this.thumbnailView, imgUri);
            BindingAdapters.showImageIfPresent(this.thumbnailView, imgUri, false);
            this.sitelinksList.setVisibility(shortVisibility);
            TextViewBindingAdapter.setText(this.snippetView, shownSnippet);
            this.snippetView.setVisibility(snippetVisibility);
            BindingAdapters.setFirstSeen(this.uriTimestampView, firstSeen);
            BindingAdapters.setFirstSeen(this.timestampView, firstSeen);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.notSecureIcon.setVisibility(notSecureVisibility);
        }
    }

    /**
     * The dirty flags are read under the same lock that executeBindings() and invalidateAll() use to write them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never cause a rebind here.
        return false;
    }

    /**
     * Bit 2 lies inside the 3 mask, so the next executeBindings() recomputes every value and rewrites every
     * view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

}
