/*
 * Base binding for the summary preview layout, holding its icon, summary and subtitle texts,
 * container and retry button, the nested feedback binding, and a mutable loadingState. inflate()
 * inflates R.layout.layout_tldr_preview through inflateInternal with no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.aldevik.search.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldevik.shared.state.SummaryState;

public abstract class SummaryBindingBase extends ViewDataBinding {
public static final int DEFAULT_FLAGS = 0;

    public final ImageView icon;
    public final TextView summaryText;
    public final FeedbackBindingBase feedbackBinding;
    public final ConstraintLayout container;
    public final TextView subtitle;
    public final Button retryButton;
    /**
     * This is the only mutable field in the class; nothing here reads or writes it after
     * construction.
     */
    public SummaryState.LoadingState loadingState;

    public SummaryBindingBase(Object bindingComponent, View root, ImageView icon, TextView summaryText, FeedbackBindingBase feedbackBinding, ConstraintLayout container, TextView subtitle, Button retryButton) {
        // Passes 1, not DEFAULT_FLAGS, as the local field count, so one observable field slot is
        // reserved.
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.summaryText = summaryText;
        this.feedbackBinding = feedbackBinding;
        this.container = container;
        this.subtitle = subtitle;
        this.retryButton = retryButton;
    }

    public static SummaryBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_tldr_preview, root, attachToRoot, null);
    }
}
