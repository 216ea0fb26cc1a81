/*
 * Shows location choices as single-line rows: each row takes its label from a pair in locations
 * and, when tapped, dispatches that pair's LocationState through a DispatchingClickListener bound
 * to this adapter.
 */
package app.results;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBinding;
import app.results2.DispatchingClickListener;
import com.aldevik.search.R;
import com.aldevik.shared.state.LocationState;
import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;
import fragment.LocationItemClickListener;
import kotlin.Pair;

/**
 * Each entry's first is the row label and its second the LocationState passed to the click
 * listener.
 */
public final class LocationAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not final and read on every count and bind, so a new list can be assigned; RecyclerView
     * shows it only after the adapter is notified of the change.
     */
    public List locations;
    public LocationItemClickListener itemClickListener;

    public LocationAdapter(Context context, ArrayList locations) {
        this.context = context;
        // Stores the caller's list itself, so later changes the caller makes to it show up here.
        this.locations = locations;
    }

    @Override
    public final int getItemCount() {
        return this.locations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
        Pair entry = (Pair) this.locations.get(position);
        String label = (String) entry.getFirst();
        LocationState locationState = (LocationState) entry.getSecond();
        SingleTextBinding locationItemBinding = simpleViewHolder.binding;
        locationItemBinding.label.setText(label);
        // A new listener on each bind ties the click to this row's LocationState, so a recycled
        // row never keeps an old one.
        locationItemBinding.root.setOnClickListener(new DispatchingClickListener(this, 6, locationState));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.context);
        SingleTextBinding locationItemBinding = (SingleTextBinding) DataBindingUtil.inflate(from, R.layout.item_location, recyclerView, false);
        return new SimpleViewHolder(locationItemBinding);
    }
}
