package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {
   public static final int NUM_BINDINGS = 0;
   public final TextView label;
   /**
    * Not final: SuggestionLabelBinding reads this in executeBindings, and any change after the last
    * bind shows only on the next pass.
    */
   public CharSequence labelText;

   public LabelTextBinding(Object bindingComponent, View root, TextView label) {
      super(bindingComponent, root, 0);
      this.label = label;
   }
}
