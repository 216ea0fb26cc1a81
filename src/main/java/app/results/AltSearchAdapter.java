/*
 * Lists one button per alternative search engine that reruns the current query on that engine. The
 * constructor builds every URL up front: for each engine, in entries order, it starts from the
 * engine's domain, adds the path and extra parameters that match the query type, and wraps the URL
 * and the engine name in a WebResult. Binding then only labels the button and attaches a click
 * dispatcher, and the item count stays fixed at the number of engines.
 */
package app.results;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonBinding;
import app.results2.DispatchingClickListener;
import com.aldevik.search.R;
import com.aldevik.shared.models.AltSearchEngine;
import com.aldevik.shared.models.SearchQuery;
import com.aldevik.shared.models.WebResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import android.view.ViewGroup;

public final class AltSearchAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList engineResults;
    public WebResultCallback webResultCallback;

    public AltSearchAdapter(Context context, SearchQuery originalQuery) {
        this.context = context;
        List all = AltSearchEngine.getEntries();
        ArrayList results = new ArrayList(all.size());
        Iterator it = all.iterator();
        while (it.hasNext()) {
            AltSearchEngine engine = (AltSearchEngine) it.next();
            Uri.Builder builder = Uri.parse(engine.getDomain()).buildUpon();
            String path = null;
            // The query type picks the per-engine path; any type other than WEB, NEWS or IMAGES
            // throws, and then the adapter cannot be built at all.
            switch (originalQuery.getType()) {
                case WEB:
                    path = engine.getAllPath();
                    break;
                case NEWS:
                    path = engine.getNewsPath();
                    break;
                case IMAGES:
                    path = engine.getImagePath();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A null path leaves the domain's own path unchanged. appendPath encodes its segment,
            // so a slash inside the path stays part of a single segment.
            if (path != null) {
                builder.appendPath(path);
            }
            // The query text goes in first as q, encoded by the builder, ahead of the engine's
            // parameters: with path P, query Q and one pair (k, v), the URL ends in /P?q=Q&k=v.
            builder.appendQueryParameter("q", originalQuery.getQuery());
            Iterable allParams = null;
            switch (originalQuery.getType()) {
                case WEB:
                    allParams = engine.getAllParams();
                    break;
                case NEWS:
                    allParams = engine.getNewsParams();
                    break;
                case IMAGES:
                    allParams = engine.getImageParams();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (allParams != null) {
                Iterator entryIt = allParams.iterator();
                while (entryIt.hasNext()) {
                    // Each pair's first is the parameter name and its second the value.
                    kotlin.Pair entry = (kotlin.Pair) entryIt.next();
                    String key = (String) entry.getFirst();
                    String value = (String) entry.getSecond();
                    builder.appendQueryParameter(key, value);
                }
            }
            String domain = engine.name();
            String queryUrl = builder.build().toString();
            // Only the URL and the engine's constant name are filled in; every other WebResult
            // field is null.
            results.add(new WebResult(null, queryUrl, null, null, null, domain, null, null, null, null, null, null, null, null, null, null, null));
        }
        this.engineResults = results;
    }

    @Override
    public final int getItemCount() {
        return this.engineResults.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AltSearchViewHolder altSearchViewHolder = (AltSearchViewHolder) holder;
        WebResult webResult = (WebResult) this.engineResults.get(position);
        ButtonBinding buttonBinding = altSearchViewHolder.binding;
        buttonBinding.button.setText(webResult.getTitle());
        // Each bind attaches a new listener carrying this row's result, so a recycled button never
        // keeps the previous engine.
        buttonBinding.root.setOnClickListener(new DispatchingClickListener(this, 4, webResult));
        buttonBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        // attachToRoot is false because RecyclerView adds the row itself.
        ButtonBinding buttonBinding = (ButtonBinding) DataBindingUtil.inflate(from, R.layout.item_results_alt_search_engine, recyclerView, false);
        return new AltSearchViewHolder(buttonBinding);
    }
}
