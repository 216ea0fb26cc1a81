package app.results;

import app.databinding.ButtonBinding;
import s1.r1_2;

/**
 * Keeps the inflated binding so binding a row reaches the button directly.
 */
public final class AltSearchViewHolder extends r1_2 {
    public final ButtonBinding binding;

    public AltSearchViewHolder(ButtonBinding buttonBinding) {
        super(buttonBinding.d);
        this.binding = buttonBinding;
    }
}
