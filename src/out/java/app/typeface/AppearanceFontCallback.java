/*
 * Wraps the callback passed to TextAppearance.fetchFont so the result is stored on the
 * TextAppearance before being forwarded. Both overrides set loadAttempted, so later getFont calls
 * return the cached typeface. n stores the received typeface with textStyle applied and passes it
 * to the wrapped callback's o with false.
 */
package app.typeface;

import android.graphics.Typeface;

public final class AppearanceFontCallback extends d0.b_2 {

  public final TextAppearance appearance;
  public final d0.b_2 callback;

  public AppearanceFontCallback(TextAppearance appearance, d0.b_2 callback) {
    this.appearance = appearance;
    this.callback = callback;
  }

  @Override
  public final void m(int reason) {
    this.appearance.loadAttempted = true;
    this.callback.m(reason);
  }

  @Override
  public final void n(Typeface typeface) {
    TextAppearance appearance = this.appearance;
    appearance.typeface =
      Typeface.create(typeface, appearance.textStyle);
    appearance.loadAttempted = true;
    this.callback.o(appearance.typeface, false);
  }
}
