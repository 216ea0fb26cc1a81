package app.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchResultBinding;
import app.results2.ClickDispatcher;
import app.results2.DispatchingClickListener;
import com.aldevik.search.R;
import com.aldevik.shared.models.WebResult;
import java.util.List;
import s1.r1_2;

/**
 * Featured news cards. items is the list passed to the constructor, kept by reference.
 */
public final class FeaturedNewsAdapter extends s1.s0_2 {
    public final Context context;
    public final List items;
    public u6.l_2 dateFormatter;
    public MenuInflater menuInflater;
    public FeaturedClickCallbacks clickListener;
    public FeaturedClickCallbacks moreListener;

    public FeaturedNewsAdapter(Context context, f7.b_2 sitelinkList) {
        io.ktor.utils.io.b0_2.D("context", context);
        io.ktor.utils.io.b0_2.D("dataSet", sitelinkList);
        this.context = context;
        this.items = sitelinkList;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void e(r1_2 holder, int position) {
        FeaturedNewsViewHolder featuredNewsViewHolder = (FeaturedNewsViewHolder) holder;
        WebResult webResult = (WebResult) this.items.get(position);
        WebResult lastResult = ContextMenuResultViewHolder.lastLongClickedResult;
        // Long-press registration comes first, so the context menu targets the result at this
        // position.
        ContextMenuResultViewHolder.bindLongClickListener(featuredNewsViewHolder.e, webResult);
        r7.c_2 firstSeen = webResult.getFirstSeen();
        SearchResultBinding searchResultBinding = featuredNewsViewHolder.binding;
        // With no firstSeen, urlView keeps its current text. With firstSeen but no dateFormatter,
        // its text is cleared.
        if (firstSeen != null) {
            u6.l_2 formatter = this.dateFormatter;
            searchResultBinding.urlView.setText(formatter != null ? (String) formatter.n(firstSeen) : null);
        }
        searchResultBinding.bindWebResult(webResult);
        searchResultBinding.badgeView.setText(io.ktor.utils.io.b0_2.e1(webResult));
        // New listeners on each bind tie the recycled row's root and icon clicks to its current
        // result.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 7, webResult);
        View root = searchResultBinding.d;
        root.setOnClickListener(dispatchingClickListener);
        ClickDispatcher clickDispatcher = new ClickDispatcher(5, this, searchResultBinding, webResult);
        View iconView = searchResultBinding.iconView;
        iconView.setOnClickListener(clickDispatcher);
        searchResultBinding.e();
    }

    @Override
    public final r1_2 f(RecyclerView recyclerView, int viewType) {
        io.ktor.utils.io.b0_2.D("viewGroup", recyclerView);
        LayoutInflater from = LayoutInflater.from(this.context);
        int rootIndex = SearchResultBinding.rootIndex;
        DataBinderMapperImpl mapper = v0.c_2.a;
        SearchResultBinding searchResultBinding = (SearchResultBinding) v0.h_2.g(from, R.layout.item_results_featured_news, recyclerView, false, null);
        io.ktor.utils.io.b0_2.C("inflate(...)", searchResultBinding);
        return new FeaturedNewsViewHolder(this, searchResultBinding);
    }
}
