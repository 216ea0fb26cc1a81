/*
 * Turns one web search result into the row's views. executeBindings snapshots the dirty flags
 * under the lock. When bit 1 or 2 is set, it reads the title, snippet, URI icon type and sitelinks
 * from webResult and sets six view properties. Extra dirty bits, set from null checks, decide
 * which later values are computed; for example, the snippet is parsed as HTML only when it is
 * non-null. A null result acts like one with every part null. Views arrive through the constructor
 * rather than mapBindings.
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

import com.aldevik.search.R;
import com.aldevik.shared.models.Sitelinks;
import com.aldevik.shared.models.WebResult;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.collections.immutable.ImmutableList;

public final class WebResultBinding extends WebResultBindingBase {
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Starts at 0, unlike the other bindings here, so nothing is pending until a flag is set, for
    * example by invalidateAll.
    */
   public long dirtyFlags;

   public WebResultBinding(Object bindingComponent, View root, RecyclerView fullSitelinksList, ImageView contextMenuButton, ConstraintLayout container, RecyclerView sitelinksList, TextView titleText, TextView snippetText, TextView uriText, ImageView uriIcon, ConstraintLayout webContents) {
      // Only passes the views on; it does not clear tags, register on the root or schedule a first
      // pass.
      super(bindingComponent, root, fullSitelinksList, contextMenuButton, container, sitelinksList, titleText, snippetText, uriText, uriIcon, webContents);
   }

   static {
      VIEW_ID_MAP.put(R.id.web_contents, 6);
      VIEW_ID_MAP.put(R.id.btn_context_menu, 7);
      VIEW_ID_MAP.put(R.id.uri, 8);
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Read once after the flags are taken, so every value in this pass comes from the same
      // result object.
      WebResult result = this.webResult;
      long resultDirty = dirty & 3L;
      Spanned snippetHtml = null;
      Sitelinks sitelinks;
      String snippet;
      String title;
      int hasSitelinks;
      int hasSnippet;
      int hasIconType;
      boolean titleEmpty;
      int snippetVisibility;
      WebResult.UriIcon iconType;
      if (resultDirty != 0L) {
         // A null result leaves all four parts null. That hides the snippet, both sitelink lists
         // and the icon, and shows the no-title text.
         if (result != null) {
            sitelinks = result.getSitelinks();
            snippet = result.getSnippet();
            iconType = result.getUriIcon();
            title = result.getTitle();
         } else {
            title = null;
            sitelinks = null;
            snippet = null;
            iconType = null;
         }
         if (sitelinks != null) {
            hasSitelinks = 1;
         } else {
            hasSitelinks = 0;
         }
         if (snippet != null) {
            hasSnippet = 1;
         } else {
            hasSnippet = 0;
         }
         // TextUtils.isEmpty is true for null and for a zero-length string, so a zero-length
         // snippet is hidden even though hasSnippet is 1.
         boolean snippetEmpty = TextUtils.isEmpty(snippet);
         if (iconType != null) {
            hasIconType = 1;
         } else {
            hasIconType = 0;
         }
         titleEmpty = TextUtils.isEmpty(title);
         // The extra dirty bits select which derived values are computed below
         if (resultDirty != 0L) {
            // With sitelinks, 2097184 is 0x200000 | 0x20, which enables the short list read
            // (0x200000) and the full list read (0x20); without them, 1048592 is 0x100000 | 0x10.
            dirty |= hasSitelinks != 0 ? 2097184L : 1048592L;
         }
         if ((dirty & 3L) != 0L) {
            if (hasSnippet != 0) {
               // Bit 0x2000 is what lets Html.fromHtml run below, so a null snippet is never
               // parsed.
               dirty |= 0x2000L;
            } else {
               dirty |= 0x1000L;
            }
         }
         if ((dirty & 3L) != 0L) {
            dirty |= snippetEmpty ? 131072L : 65536L;
         }
         if ((dirty & 3L) != 0L) {
            if (hasIconType != 0) {
               // Bit 8 gates the NOT_SECURE comparison further down.
               dirty |= 8L;
            } else {
               dirty |= 4L;
            }
         }
         if ((dirty & 3L) != 0L) {
            dirty |= titleEmpty ? 512L : 256L;
         }
         // GONE when the snippet is null or empty, otherwise VISIBLE.
         snippetVisibility = snippetEmpty ? View.GONE : View.VISIBLE;
      } else {
         title = null;
         iconType = null;
         sitelinks = null;
         snippet = null;
         snippetVisibility = 0;
         hasSitelinks = 0;
         hasSnippet = 0;
         hasIconType = 0;
         titleEmpty = false;
      }
      ImmutableList<WebResult> shortLinks;
      int hasShortLinks;
      // Runs only when sitelinks are present; a null short list leaves hasShortLinks at 0, which
      // keeps the size check from running.
      if ((dirty & 0x200000L) != 0L) {
         if (sitelinks != null) {
            shortLinks = sitelinks.getShort();
         } else {
            shortLinks = null;
         }
         if (shortLinks != null) {
            hasShortLinks = 1;
         } else {
            hasShortLinks = 0;
         }
      } else {
         shortLinks = null;
         hasShortLinks = 0;
      }
      Spanned fromHtml = (0x2000L & dirty) != 0L ? Html.fromHtml(snippet) : null;
      long bindDirty = dirty & 3L;
      if (bindDirty != 0L) {
         if (titleEmpty) {
            // An empty or missing title is replaced with the no-title string, looked up through
            // snippetText's resources.
            title = this.snippetText.getResources().getString(R.string.search_result_no_title);
         }
      } else {
         title = null;
      }
      int notSecure;
      // Only the NOT_SECURE icon type turns on uriIcon; any other type, or none, leaves it GONE.
      if ((8L & dirty) != 0L && iconType == WebResult.UriIcon.NOT_SECURE) {
         notSecure = 1;
      } else {
         notSecure = 0;
      }
      ImmutableList<WebResult> fullLinks;
      int hasFullLinks;
      if ((0x20L & dirty) != 0L) {
         if (sitelinks != null) {
            fullLinks = sitelinks.getFull();
         } else {
            fullLinks = null;
         }
         if (fullLinks != null) {
            hasFullLinks = 1;
         } else {
            hasFullLinks = 0;
         }
      } else {
         fullLinks = null;
         hasFullLinks = 0;
      }
      int iconVisibility;
      if (bindDirty != 0L) {
         // These resets tie each flag to its parent value: without an icon type or sitelinks, the
         // icon and both lists count as absent whatever was computed above.
         if (hasIconType == 0) {
            notSecure = 0;
         }
         if (hasSitelinks == 0) {
            hasFullLinks = 0;
         }
         if (hasSnippet != 0) {
            // snippetHtml stays null when the snippet is null, so the snippet text is then set to
            // null.
            snippetHtml = fromHtml;
         }
         if (hasSitelinks == 0) {
            hasShortLinks = 0;
         }
         if (bindDirty != 0L) {
            dirty |= notSecure != 0 ? 2048L : 1024L;
         }
         if ((dirty & 3L) != 0L) {
            if (hasFullLinks != 0) {
               dirty |= 0x8000L;
            } else {
               dirty |= 0x4000L;
            }
         }
         if ((dirty & 3L) != 0L) {
            if (hasShortLinks != 0) {
               dirty |= 0x80L;
            } else {
               dirty |= 0x40L;
            }
         }
         iconVisibility = notSecure != 0 ? View.VISIBLE : View.GONE;
      } else {
         iconVisibility = 0;
         hasFullLinks = 0;
         hasShortLinks = 0;
      }
      int shortLinksNotEmpty;
      // Re-reads the short list and counts it as shown only when it holds at least one item.
      if ((dirty & 0x80L) != 0L) {
         if (sitelinks != null) {
            shortLinks = sitelinks.getShort();
         }
         if (shortLinks != null && shortLinks.size() > 0) {
            shortLinksNotEmpty = 1;
         } else {
            shortLinksNotEmpty = 0;
         }
      } else {
         shortLinksNotEmpty = 0;
      }
      int fullLinksNotEmpty;
      // Same test for the full list; a non-null but empty list stays GONE.
      if ((dirty & 0x8000L) != 0L) {
         if (sitelinks != null) {
            fullLinks = sitelinks.getFull();
         }
         if (fullLinks != null && fullLinks.size() > 0) {
            fullLinksNotEmpty = 1;
         } else {
            fullLinksNotEmpty = 0;
         }
      } else {
         fullLinksNotEmpty = 0;
      }
      long visibilityDirty = dirty & 3L;
      int shortLinksVisibility;
      int fullLinksVisibility;
      if (visibilityDirty != 0L) {
         if (hasShortLinks == 0) {
            shortLinksNotEmpty = 0;
         }
         if (hasFullLinks == 0) {
            fullLinksNotEmpty = 0;
         }
         if (visibilityDirty != 0L) {
            dirty |= shortLinksNotEmpty != 0 ? 524288L : 262144L;
         }
         if ((dirty & 3L) != 0L) {
            dirty |= fullLinksNotEmpty != 0 ? 8388608L : 4194304L;
         }
         // For example, a full list of 3 and an empty short list make fullSitelinksList VISIBLE and
         // sitelinksList GONE.
         shortLinksVisibility = shortLinksNotEmpty != 0 ? View.VISIBLE : View.GONE;
         fullLinksVisibility = fullLinksNotEmpty != 0 ? View.VISIBLE : View.GONE;
      } else {
         shortLinksVisibility = 0;
         fullLinksVisibility = 0;
      }
      // All six view updates happen together only when bit 1 or 2 was set, so a pass without
      // either bit leaves the row as it was.
      if ((dirty & 3L) != 0L) {
         this.fullSitelinksList.setVisibility(fullLinksVisibility);
         this.sitelinksList.setVisibility(shortLinksVisibility);
         TextViewBindingAdapter.setText(this.titleText, title);
         this.snippetText.setVisibility(snippetVisibility);
         TextViewBindingAdapter.setText(this.snippetText, snippetHtml);
         this.uriIcon.setVisibility(iconVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Flag 2 falls inside mask 3, so the pass this schedules recomputes every view from
         // webResult.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
