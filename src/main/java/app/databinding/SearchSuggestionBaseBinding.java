/*
 * Holds the suggestion icon, suggestion text and use icon of one suggestion row for a concrete
 * binding to supply; the base constructor gets 0, so no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchSuggestionBaseBinding extends ViewDataBinding {
   public static final int NUM_BINDINGS = 0;
   public final ImageView suggestionIcon;
   public final TextView suggestionText;
   public final ImageView useIcon;

   public SearchSuggestionBaseBinding(Object bindingComponent, View root, ImageView suggestionIcon, ImageView useIcon, TextView suggestionText) {
      super(bindingComponent, root, 0);
      this.suggestionIcon = suggestionIcon;
      this.useIcon = useIcon;
      this.suggestionText = suggestionText;
   }
}
