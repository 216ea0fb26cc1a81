/*
 * Wraps one ResultData value in a TextBindingAdapters subtype, keeping it unchanged in a final
 * field.
 */
package app.continuation;

import binding.TextBindingAdapters;

import results.ResultData;

public final class IntentResultHolder
extends TextBindingAdapters {
    public final ResultData data;

    public IntentResultHolder(ResultData data) {
        this.data = data;
    }
}
