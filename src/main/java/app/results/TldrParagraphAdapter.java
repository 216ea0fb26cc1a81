package app.results;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextViewBinding;

import com.aldevik.search.R;
import com.aldevik.shared.models.SummaryResult;

import s1.r1_2;

/**
 * Shows one summary paragraph per row. paragraphParser must be assigned before the first bind.
 */
public final class TldrParagraphAdapter extends s1.s0_2 {
    public final Context context;
    public final SummaryResult result;
    public u6.p_2 paragraphParser;

    public TldrParagraphAdapter(Context context, SummaryResult summaryResult) {
        super();
        io.ktor.utils.io.b0_2.D("context", context);
        this.context = context;
        this.result = summaryResult;
    }

    @Override
    public final int a() {
        // The row count must not exceed the number of entries in getAnswer(), because e indexes
        // that list by position.
        return ((i6.a_2) this.result.getAnswer()).f();
    }

    @Override
    public final void e(r1_2 holder, int i) {
        FeaturedItemViewHolder featuredItemViewHolder = (FeaturedItemViewHolder) holder;
        SummaryResult summaryResult = this.result;
        SummaryResult.Paragraph paragraph = (SummaryResult.Paragraph) summaryResult.getAnswer().get(i);
        TextView textView = featuredItemViewHolder.binding.label;
        // Lets taps on link spans in the formatted paragraph act on them instead of being ignored.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        u6.p_2 parser = this.paragraphParser;
        if (parser != null) {
            textView.setText((CharSequence) parser.l(paragraph, summaryResult.getReferences()));
            return;
        }
        // Reached only when paragraphParser was never set. throw null keeps the bind from
        // finishing normally.
        io.ktor.utils.io.b0_2.i1("paragraphParser");
        throw null;
    }

    @Override
    public final r1_2 f(RecyclerView recyclerView, int i) {
        io.ktor.utils.io.b0_2.D("parent", recyclerView);
        DataBinderMapperImpl dataBinderMapperImpl = v0.c_2.a;
        TextViewBinding textViewBinding = (TextViewBinding) v0.h_2.g(LayoutInflater.from(this.context), R.layout.item_tldr_paragraph, recyclerView, false, null);
        io.ktor.utils.io.b0_2.C("inflate(...)", textViewBinding);
        return new FeaturedItemViewHolder(textViewBinding);
    }
}
