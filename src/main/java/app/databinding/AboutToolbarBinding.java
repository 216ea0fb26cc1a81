package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding for the about page layouts
 */
public abstract class AboutToolbarBinding extends ViewDataBinding {
  /**
   * The learn more button
   */
  public final Button learnMoreButton;
  /**
   * The layout holding the application's version
   */
  public final LinearLayout appVersionLayout;
  /**
   * The application's version
   */
  public final TextView appVersionInfo;
  public final Toolbar toolbar;
  /**
   * The operating system's version
   */
  public final TextView osVersionInfo;

  public static final int rootIndex;

  static {
    rootIndex = 0;
  }

  public AboutToolbarBinding(Object bindingComponent, View root, Toolbar toolbar,
      Button learnMoreButton, LinearLayout appVersionLayout, TextView appVersionInfo,
      TextView osVersionInfo) {
    // The root index is always 0. Both about layouts pass their views in from their own binding
    // arrays, so these fields serve either layout.
    super(bindingComponent, root, 0);
    this.learnMoreButton = learnMoreButton;
    this.appVersionLayout = appVersionLayout;
    this.appVersionInfo = appVersionInfo;
    this.toolbar = toolbar;
    this.osVersionInfo = osVersionInfo;
  }
}
