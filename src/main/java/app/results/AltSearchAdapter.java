package app.results;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonBinding;
import app.results2.DispatchingClickListener;
import com.aldevik.search.R;
import com.aldevik.shared.models.AltSearchEngine;
import com.aldevik.shared.models.SearchQuery;
import com.aldevik.shared.models.WebResult;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import s1.r1_2;

/**
 * One button per alternate search engine, each pointing at the same query on that engine.
 */
public final class AltSearchAdapter extends s1.s0_2 {
    public final Context context;
    public final ArrayList engineResults;
    public WebResultCallback webResultCallback;

    /**
     * Every URL is built once, here, from originalQuery, so a different query needs a new adapter.
     */
    public AltSearchAdapter(Context context, SearchQuery originalQuery) {
        io.ktor.utils.io.b0_2.D("context", context);
        io.ktor.utils.io.b0_2.D("originalQuery", originalQuery);
        this.context = context;
        o6.a_2 all = AltSearchEngine.getEntries();
        ArrayList results = new ArrayList(b7.k_2.x1(all, 10));
        Iterator it = ((i6.d_2) all).iterator();
        while (it.hasNext()) {
            AltSearchEngine engine = (AltSearchEngine) it.next();
            Uri.Builder builder = Uri.parse(engine.getDomain()).buildUpon();
            String path = null;
            // Only the WEB, NEWS and IMAGES query types are handled. Any other type throws.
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
            // A null path leaves the domain's own path unchanged.
            if (path != null) {
                builder.appendPath(path);
            }
            // q always comes before the engine's extra parameters, which keep their iteration
            // order. For example, path "search", query "cats" and one pair ("k","v") end in
            // /search?q=cats&k=v.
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
                    // Each pair's e field is the parameter name and its f field the value.
                    h6.g_2 entry = (h6.g_2) entryIt.next();
                    String key = (String) entry.e;
                    String value = (String) entry.f;
                    builder.appendQueryParameter(key, value);
                }
            }
            // Only the engine's enum name and the built URL are passed, and every other
            // constructor slot gets null.
            String domain = engine.name();
            String queryUrl = builder.build().toString();
            results.add(new WebResult(null, queryUrl, null, null, null, domain, null, null, null, null, null, null, null, null, null, null, null, 131037, null));
        }
        this.engineResults = results;
    }

    @Override
    public final int a() {
        return this.engineResults.size();
    }

    @Override
    public final void e(r1_2 holder, int position) {
        AltSearchViewHolder altSearchViewHolder = (AltSearchViewHolder) holder;
        WebResult webResult = (WebResult) this.engineResults.get(position);
        ButtonBinding buttonBinding = altSearchViewHolder.binding;
        buttonBinding.button.setText(webResult.getTitle());
        // A fresh listener per bind keeps a recycled button tied to the engine at its current
        // position.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 4, webResult);
        View root = buttonBinding.d;
        root.setOnClickListener(dispatchingClickListener);
        buttonBinding.e();
    }

    @Override
    public final r1_2 f(RecyclerView recyclerView, int viewType) {
        io.ktor.utils.io.b0_2.D("viewGroup", recyclerView);
        LayoutInflater from = LayoutInflater.from(this.context);
        int rootIndex = ButtonBinding.rootIndex;
        DataBinderMapperImpl mapper = v0.c_2.a;
        ButtonBinding buttonBinding = (ButtonBinding) v0.h_2.g(from, R.layout.item_results_alt_search_engine, recyclerView, false, null);
        io.ktor.utils.io.b0_2.C("inflate(...)", buttonBinding);
        return new AltSearchViewHolder(buttonBinding);
    }
}
