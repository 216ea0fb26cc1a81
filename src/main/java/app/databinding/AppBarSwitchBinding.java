/*
 * Holds a toolbar and a switch from an inflated layout for a concrete binding to supply. It passes
 * 0 to the base constructor, so it observes no fields itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarSwitchBinding extends ViewDataBinding {
   public static final int NUM_BINDINGS = 0;
   public final Toolbar toolbar;
   public final SwitchCompat openWebPagesSwitch;

   public AppBarSwitchBinding(Object bindingComponent, View root, Toolbar toolbar, SwitchCompat openWebPagesSwitch) {
      super(bindingComponent, root, 0);
      this.toolbar = toolbar;
      this.openWebPagesSwitch = openWebPagesSwitch;
   }
}
