/*
 * Holds the back button, go button and text input of a search bar layout for a concrete binding to
 * supply; passing 0 to the base constructor means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBaseBinding extends ViewDataBinding {
   public final ImageView backButton;
   public final ImageView goButton;
   public final EditText searchInput;

   public SearchInputBaseBinding(Object bindingComponent, View root, ImageView backButton, ImageView goButton, EditText searchInput) {
      super(bindingComponent, root, 0);
      this.backButton = backButton;
      this.goButton = goButton;
      this.searchInput = searchInput;
   }
}
