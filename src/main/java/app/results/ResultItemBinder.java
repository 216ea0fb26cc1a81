/*
 * Shared contract that result view holders implement so they can be filled from any ResultItem.
 */
package app.results;

import com.aldevik.shared.models.ResultItem;

public interface ResultItemBinder {
    void bind(ResultItem item);
}
