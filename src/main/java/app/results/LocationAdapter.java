package app.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LocationItemBinding;
import app.results2.DispatchingClickListener;
import com.aldevik.search.R;
import com.aldevik.shared.state.LocationState;
import java.util.ArrayList;
import java.util.List;
import s1.r1_2;

/**
 * Each entry's e field is the row label and its f field the LocationState passed to the click
 * listener.
 */
public final class LocationAdapter extends s1.s0_2 {
    public final Context context;
    public List locations;
    public i1.f_2 itemClickListener;

    /**
     * The list is stored as given, not copied.
     */
    public LocationAdapter(Context context, ArrayList locations) {
        this.context = context;
        this.locations = locations;
    }

    @Override
    public final int a() {
        return this.locations.size();
    }

    @Override
    public final void e(r1_2 holder, int position) {
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
        h6.g_2 entry = (h6.g_2) this.locations.get(position);
        String label = (String) entry.e;
        LocationState locationState = (LocationState) entry.f;
        LocationItemBinding locationItemBinding = simpleViewHolder.binding;
        locationItemBinding.label.setText(label);
        // A new listener on every bind makes a recycled row dispatch the state of its current
        // position, not a stale one.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 6, locationState);
        View root = locationItemBinding.d;
        root.setOnClickListener(dispatchingClickListener);
    }

    @Override
    public final r1_2 f(RecyclerView recyclerView, int viewType) {
        io.ktor.utils.io.b0_2.D("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(this.context);
        int rootIndex = LocationItemBinding.rootIndex;
        DataBinderMapperImpl mapper = v0.c_2.a;
        LocationItemBinding locationItemBinding = (LocationItemBinding) v0.h_2.g(from, R.layout.item_location, recyclerView, false, null);
        io.ktor.utils.io.b0_2.C("inflate(...)", locationItemBinding);
        return new SimpleViewHolder(locationItemBinding);
    }
}
