/*
 * Base view holder for result rows that offer a context menu. bindLongClickListener gives a row a
 * listener that records the pressed WebResult in the shared static field and returns false, so the
 * press can go on to the context menu, which onCreateContextMenu fills with the search-result
 * menu.
 */
package app.results;

import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.View;

import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContextMenuResultViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
    // Set when a result row is long-pressed
    public static WebResult lastLongClickedResult;
    public final MenuInflater menuInflater;

    public ContextMenuResultViewHolder(View view, MenuInflater menuInflater) {
        super(view);
        this.menuInflater = menuInflater;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        MenuInflater menuInflater = this.menuInflater;
        // A null inflater leaves the menu empty.
        if (menuInflater != null) {
            menuInflater.inflate(R.menu.search_result_context_menu, contextMenu);
        }
    }

    public static void bindLongClickListener(View view, WebResult result) {
        view.setOnLongClickListener(new WebResultLongClickListener(result));
    }
}
