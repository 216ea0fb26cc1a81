/*
 * Holds the views of one web result row for a binding subclass, plus the webResult it binds from.
 * The constructor stores each view in a final field and registers no observed local fields with
 * ViewDataBinding. Nothing here sets flags or touches a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.shared.models.WebResult;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one web result row. webResult is the only mutable field, and WebResultBinding reads it
 * when it binds.
 */
public abstract class WebResultBindingBase extends ViewDataBinding {
   /**
    * Matches the 0 passed to ViewDataBinding as the count of observed local fields.
    */
   public static final int NUM_BINDINGS = 0;
   public final ImageView contextMenuButton;
   public final ConstraintLayout container;
   public final RecyclerView sitelinksList;
   public final ConstraintLayout webContents;
   public final TextView snippetText;
   public final TextView titleText;
   public final ImageView uriIcon;
   public final TextView uriText;
   /**
    * Assigning it sets no dirty flag, so the views change only on a later binding pass.
    */
   public WebResult webResult;
   public final RecyclerView fullSitelinksList;

   /**
    * WebResultBinding forwards every argument in this order unchanged, so reordering here must be
    * done in both places.
    */
   public WebResultBindingBase(Object bindingComponent, View root, RecyclerView fullSitelinksList, ImageView contextMenuButton, ConstraintLayout container, RecyclerView sitelinksList, TextView titleText, TextView snippetText, TextView uriText, ImageView uriIcon, ConstraintLayout webContents) {
      // Two RecyclerViews, two ConstraintLayouts, two ImageViews and three TextViews share types,
      // so a swapped argument compiles and binds the wrong view.
      super(bindingComponent, root, 0);
      this.fullSitelinksList = fullSitelinksList;
      this.contextMenuButton = contextMenuButton;
      this.container = container;
      this.sitelinksList = sitelinksList;
      this.titleText = titleText;
      this.snippetText = snippetText;
      this.uriText = uriText;
      this.uriIcon = uriIcon;
      this.webContents = webContents;
   }
}
