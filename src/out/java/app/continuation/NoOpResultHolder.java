package app.continuation;

import binding.TextBindingAdapters;

/**
 * A TextBindingAdapters subtype with no state, offered as one shared instance created when the
 * class loads.
 */
public final class NoOpResultHolder
extends TextBindingAdapters {
    public static final NoOpResultHolder INSTANCE;

    static {
        NoOpResultHolder noOpResultHolder;
        INSTANCE = noOpResultHolder = new NoOpResultHolder();
    }
}
