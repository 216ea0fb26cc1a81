/*
 * Lists the paragraphs of one SummaryResult, one row per entry of getAnswer(), each inflated from
 * item_tldr_paragraph. The row text comes from paragraphParser, which is given the paragraph and
 * the result's references. paragraphParser must be assigned before the first bind, or binding
 * throws an uninitialized-property exception.
 */
package app.results;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextViewBinding;

import com.aldevik.search.R;
import com.aldevik.shared.models.SummaryResult;

import android.view.ViewGroup;

public final class TldrParagraphAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SummaryResult result;
    /**
     * Takes a SummaryResult.Paragraph and the references list and returns the CharSequence shown
     * in the row.
     */
    public kotlin.jvm.functions.Function2 paragraphParser;

    public TldrParagraphAdapter(Context context, SummaryResult summaryResult) {
        super();
        this.context = context;
        this.result = summaryResult;
    }

    @Override
    public final int getItemCount() {
        // The row count must not exceed the number of entries in getAnswer(), because onBindViewHolder indexes
        // that list by position.
        return this.result.getAnswer().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParagraphViewHolder paragraphViewHolder = (ParagraphViewHolder) holder;
        SummaryResult summaryResult = this.result;
        SummaryResult.Paragraph paragraph = summaryResult.getAnswer().get(position);
        TextView textView = paragraphViewHolder.binding.label;
        // Without LinkMovementMethod, clickable spans in the parsed text would be drawn but would
        // not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        kotlin.jvm.functions.Function2 parser = this.paragraphParser;
        if (parser != null) {
            textView.setText((CharSequence) parser.invoke(paragraph, summaryResult.getReferences()));
            return;
        }
        // Reached only when paragraphParser is still null at bind time.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paragraphParser");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        TextViewBinding textViewBinding = (TextViewBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_tldr_paragraph, recyclerView, false);
        return new ParagraphViewHolder(textViewBinding);
    }
}
