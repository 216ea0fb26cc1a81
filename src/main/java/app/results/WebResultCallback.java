package app.results;

import com.aldevik.shared.models.WebResult;

// Basic Result Listener interface
public interface WebResultCallback {
    /**
     * Called with the tapped result, and the implementation decides what opening it means.
     */
    void onResultClick(WebResult webResult);
}
