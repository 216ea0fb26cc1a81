package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.shared.state.FeedbackState;

/**
 * Holds the feedback toggles, lists and submit button. feedbackState is the only mutable field.
 * FeedbackViewBinding.executeBindings() reads it to set the toggles, and a null value leaves both unchecked.
 */
public abstract class FeedbackBindingBase extends ViewDataBinding {

    public final ToggleButton helpfulToggle;
    public final ConstraintLayout feedbackContainer;
    public final RecyclerView paragraphsList;
    public final ToggleButton notHelpfulToggle;
    public final RecyclerView referencesList;
    public final Button showLessButton;
    public FeedbackState feedbackState;

    public FeedbackBindingBase(Object bindingComponent, View root, ToggleButton helpfulToggle, ConstraintLayout feedbackContainer, RecyclerView paragraphsList, ToggleButton notHelpfulToggle, RecyclerView referencesList, Button showLessButton) {
        super(bindingComponent, root, 0);
        this.helpfulToggle = helpfulToggle;
        this.feedbackContainer = feedbackContainer;
        this.paragraphsList = paragraphsList;
        this.notHelpfulToggle = notHelpfulToggle;
        this.referencesList = referencesList;
        this.showLessButton = showLessButton;
    }

}
