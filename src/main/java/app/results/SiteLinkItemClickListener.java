/*
 * Click handler for a site link under a search result. Kind 0 opens the link through the sitelinks
 * adapter's siteLinkListener. Any other kind has the owning SearchResultsAdapter of
 * contextMenuListener show the result menu for the clicked view.
 */
package app.results;

import android.view.View;

import com.aldevik.shared.models.WebResult;

public final class SiteLinkItemClickListener implements View.OnClickListener {

    public final int kind;
    public final FullSitelinksAdapter adapter;
    public final WebResult siteLink;

    public SiteLinkItemClickListener(FullSitelinksAdapter adapter, WebResult siteLink, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.siteLink = siteLink;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FullSitelinksAdapter adapter = this.adapter;
        WebResult siteLink = this.siteLink;
        switch (kind) {
            case 0:
                OpenResultCallback siteLinkClickListener = adapter.siteLinkListener;
                if (siteLinkClickListener != null) {
                    siteLinkClickListener.onResultClick(siteLink);
                    return;
                } else {
                    // A listener that has not been set fails with Kotlin's uninitialized-property
                    // exception, which names the expected property, instead of doing nothing.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onSiteLinkClickListener");
                    throw null;
                }
            default:
                OpenResultCallback resultInteractionListener = adapter.contextMenuListener;
                if (resultInteractionListener != null) {
                    SearchResultsAdapter owner = resultInteractionListener.owner;
                    owner.showResultMenu(view, siteLink);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onContextMenuClickListener");
                    throw null;
                }
        }
    }
}
