/*
 * A LinearLayout search bar that inflates a layout holding an input field, a go button and a back
 * button, and keeps their look in step with a mode and the current text. The constructor reads the
 * mode from XML attributes and applies it through setMode, which sets the back button's visibility
 * and the go button's icon, then recomputes the go button's visibility from the text. The focus,
 * editor-action and text-watcher hooks on the input and both button click listeners are built with
 * this view. The listener fields are public slots the host fills in. submitQuery passes the typed
 * text to the suggestions screen. setText and setTextWithSelection replace the text without
 * triggering the shared watcher.
 */
package com.aldevik.view.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aldevik.search.R;
import com.aldevik.shared.models.SuggestionItem;
import com.aldevik.view.fragments.SuggestionsFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.SearchInputBaseBinding;

import androidx.appcompat.content.res.AppCompatResources;

import focus.FocusChangeListener;

import app.results2.SuggestionsCallbacks;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import app.search.SuggestionsViewModel;
import app.search.tasks.SuggestionSubmitTask;

import androidx.databinding.DataBindingUtil;

import watchers.SearchTextWatcher;

import widget.SearchBarBackListener;
import app.widget.SearchBarClickListener;
import app.widget.Action;
import widget.SearchBarMode;
import app.widget.SearchEditorActionListener;
import widget.SearchQueryChangeListener;
import widget.SearchSubmitListener;

public final class SearchBarView extends LinearLayout {
    /**
     * Overwritten in the constructor by setMode. updateClearButton reads its ordinal, so it must
     * always hold a mode whose ordinal is 0 or 1.
     */
    public SearchBarMode mode = SearchBarMode.DISPLAY;

    public final SearchInputBaseBinding binding;

    public SearchQueryChangeListener onQueryChangeListener;

    public final SearchQueryChangeListener getOnQueryChangeListener() {
        return this.onQueryChangeListener;
    }

    public final void setOnQueryChangeListener(SearchQueryChangeListener listener) {
        this.onQueryChangeListener = listener;
    }

    public Action onFocusListener;

    public final Action getOnFocusListener() {
        return this.onFocusListener;
    }

    public final void setOnFocusListener(Action listener) {
        this.onFocusListener = listener;
    }

    public SearchSubmitListener onSubmitListener;

    public final SearchSubmitListener getOnSubmitListener() {
        return this.onSubmitListener;
    }

    public final void setOnSubmitListener(SearchSubmitListener listener) {
        this.onSubmitListener = listener;
    }

    public SearchBarBackListener onGoBackListener;

    public final SearchBarBackListener getOnGoBackListener() {
        return this.onGoBackListener;
    }

    public final void setOnGoBackListener(SearchBarBackListener listener) {
        this.onGoBackListener = listener;
    }

    /**
     * Created once per view and kept in this field so that setTextWithSelection can detach and
     * reattach the same instance.
     */
    public final SearchTextWatcher textWatcher = new SearchTextWatcher(this, 2);

    // Stores the entered text as a suggestion and starts the search in the suggestions screen.
    public final void submitQuery() {
        // Nothing happens until a host sets a submit listener.
        SearchSubmitListener listener = this.onSubmitListener;
        if (listener != null) {
            Editable text = this.binding.searchInput.getText();
            // The listener must be a SuggestionsCallbacks, or this cast throws ClassCastException.
            SuggestionsCallbacks callbacks = (SuggestionsCallbacks) listener;
            SuggestionsFragment fragment = callbacks.fragment;
            SuggestionsViewModel viewModel = fragment.viewModel.getValue();
            SuggestionItem.TextSuggestion suggestion = new SuggestionItem.TextSuggestion(String.valueOf(text));
            // Saving the text as a suggestion runs as a coroutine in the view model's scope, so it
            // can outlive this view. The search below starts at once and does not wait for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuggestionSubmitTask(viewModel, suggestion));
            // Receives the same text that was wrapped in the suggestion above.
            fragment.submitQuery(String.valueOf(text));
        }
    }

    // Sets the text without notifying the text watcher, optionally moving the caret.
    public final void setTextWithSelection(CharSequence charSequence, Integer position) {
        // The go button is updated from the new text right away, because the watcher is detached
        // during the change and will not see it.
        this.updateClearButton(charSequence);
        SearchInputBaseBinding binding = this.binding;
        // Detaching the watcher keeps this programmatic change from being treated as user typing.
        binding.searchInput.removeTextChangedListener(this.textWatcher);
        binding.searchInput.setText(charSequence);
        EditText input = binding.searchInput;
        if (position != null) {
            // position must lie between 0 and the new text's length, or setSelection throws. With
            // null the caret goes wherever setText leaves it.
            input.setSelection(position);
        }
        // Reattached in every case, so a later edit by the user fires the watcher again.
        input.addTextChangedListener(this.textWatcher);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attached to this layout, so the inflated views become children of this LinearLayout.
        // This must run before setMode, which reads the binding.
        this.binding = (SearchInputBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_bar, this, true);
        // Theme-resolved attributes for this view. They are recycled in the finally block even
        // when the read fails.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SearchBarView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(ta, "obtainStyledAttributes(...)");
        // The SearchBarView mode attribute holds the mode; when it is absent, DEFAULT_MODE (0)
        // is used.
        int modeOrdinal = DEFAULT_MODE;
        try {
            modeOrdinal = ta.getInteger(R.styleable.SearchBarView_mode, modeOrdinal);
        } finally {
            ta.recycle();
        }

        // The attribute value is used directly as an index into the enum values. Anything outside
        // the enum's range throws ArrayIndexOutOfBoundsException here.
        this.setMode(SearchBarMode.values()[modeOrdinal]);
        EditText mainBar = this.binding.searchInput;
        // Focusing the field does not open the soft keyboard on its own.
        mainBar.setShowSoftInputOnFocus(false);
        mainBar.setOnFocusChangeListener(new FocusChangeListener(2, this));
        mainBar.setOnEditorActionListener(new SearchEditorActionListener(this));
        mainBar.addTextChangedListener(this.textWatcher);
        // Both buttons share one listener class. The second argument selects go (0) or back (1).
        this.binding.goButton.setOnClickListener(new SearchBarClickListener(this, 0));
        this.binding.backButton.setOnClickListener(new SearchBarClickListener(this, 1));
        this.setTransitionName("search_bar");
    }

    public final SearchInputBaseBinding getBinding() {
        return this.binding;
    }

    private final void setMode(SearchBarMode mode) {
        this.mode = mode;
        Drawable searchIcon;
        int backIconVisibility;
        // Ordinal 0 shows a close icon and the back button. Ordinal 1 shows a search icon and
        // hides the back button.
        switch (mode.ordinal()) {
            case 0:
                searchIcon = AppCompatResources.getDrawable(this.getContext(), R.drawable.ic_navigation_close);
                backIconVisibility = View.VISIBLE;
                break;
            case 1:
                searchIcon = AppCompatResources.getDrawable(this.getContext(), R.drawable.ic_search);
                backIconVisibility = View.GONE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.bindSearchBarContents(searchIcon, backIconVisibility);
    }

    /**
     * Also refreshes the go button's visibility, because the rule that decides it depends on the
     * mode that was just set.
     */
    private final void bindSearchBarContents(Drawable searchIcon, int backButtonVisibility) {
        this.binding.backButton.setVisibility(backButtonVisibility);
        this.binding.goButton.setImageDrawable(searchIcon);
        CharSequence text = this.getText();
        this.updateClearButton(text);
    }

    public final void updateClearButton(CharSequence text) {
        boolean visible;
        switch (this.mode.ordinal()) {
            case 0:
                // In mode 0 the button appears only for text with a non-whitespace character. For
                // example, "" and "   " hide it, and " a" shows it.
                visible = text != null && !StringsKt.isBlank(text);
                break;
            case 1:
                visible = true;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // GONE rather than INVISIBLE, so the hidden button gives up its space in the row.
        this.binding.goButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final CharSequence getText() {
        return this.binding.searchInput.getText();
    }

    public final void setText(CharSequence charSequence) {
        // Leaves the caret where setText puts it.
        setTextWithSelection(charSequence, null);
    }

    public static final int DEFAULT_MODE = 0;
}
