package app.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReferenceBinding;
import app.databinding.ReferenceItemBinding;
import app.results2.DispatchingClickListener;
import app.results2.ResultActions;

import com.aldevik.search.R;
import com.aldevik.shared.models.SummaryResult;

import java.util.List;

import s1.r1_2;

/**
 * Lists summary references. annotationFormatter must be set before the first bind.
 */
public final class TldrReferencesAdapter extends s1.s0_2 {
    public final Context context;
    public final List references;
    public u6.l_2 annotationFormatter;
    public ResultActions clickListener;

    public TldrReferencesAdapter(Context context2, f7.b_2 referenceList) {
        super();
        io.ktor.utils.io.b0_2.D("context", context2);
        io.ktor.utils.io.b0_2.D("references", referenceList);
        this.context = context2;
        this.references = referenceList;
    }

    @Override
    public final int a() {
        return this.references.size();
    }

    @Override
    public final void e(r1_2 holder, int i) {
        TldrReferenceViewHolder tldrReferenceViewHolder = (TldrReferenceViewHolder) holder;
        SummaryResult.Reference reference = (SummaryResult.Reference) this.references.get(i);
        ReferenceBinding referenceBinding = tldrReferenceViewHolder.binding;
        ReferenceItemBinding referenceItemBinding = (ReferenceItemBinding) referenceBinding;
        // Data binding setter: store the value, mark it dirty, notify and request a rebind
        referenceItemBinding.reference = reference;
        synchronized (referenceItemBinding) {
            referenceItemBinding.dirtyFlags |= 1L;
        }
        referenceItemBinding.a(6);
        referenceItemBinding.m();
        referenceItemBinding.visualUrlText = reference.getUrl();
        // Replaces the refNumberView listener installed in f, so each bind ties the click to this
        // row's reference.
        referenceBinding.refNumberView.setOnClickListener(new DispatchingClickListener(this, 9, reference));
        TextView textView = referenceBinding.urlView;
        u6.l_2 formatter = this.annotationFormatter;
        if (formatter != null) {
            // urlView shows the formatter's text for the reference's index, not the URL.
            textView.setText((CharSequence) formatter.n(Integer.valueOf(reference.getIndex())));
        } else {
            // Reached only when annotationFormatter was never set. throw null keeps the bind from
            // returning normally.
            io.ktor.utils.io.b0_2.i1("annotationFormatter");
            throw null;
        }
    }

    @Override
    public final r1_2 f(RecyclerView recyclerView, int i) {
        io.ktor.utils.io.b0_2.D("parent", recyclerView);
        DataBinderMapperImpl dataBinderMapperImpl = v0.c_2.a;
        ReferenceBinding referenceBinding = (ReferenceBinding) v0.h_2.g(LayoutInflater.from(this.context), R.layout.item_tldr_reference, recyclerView, false, null);
        io.ktor.utils.io.b0_2.C("inflate(...)", referenceBinding);
        // Set once per new holder. Every bind then replaces it with a listener for that row's
        // reference.
        referenceBinding.refNumberView.setOnClickListener(new DispatchingClickListener(this, 10, referenceBinding));
        return new TldrReferenceViewHolder(referenceBinding);
    }
}
