/*
 * Keeps a TextPaint in step with a font delivered later. o first applies the new typeface to the
 * paint through the TextAppearance, including size, style simulation and letter spacing. It then
 * forwards both arguments to the caller's callback, while m only forwards the reason.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends d0.b_2 {

  public final TextAppearance appearance;
  public final Context context;
  public final TextPaint paint;
  public final d0.b_2 callback;


  public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, d0.b_2 callback) {
    this.appearance = appearance;
    this.context = context;
    this.paint = paint;
    this.callback = callback;
  }

  @Override
  public final void m(int reason) {
    this.callback.m(reason);
  }

  @Override
  public final void o(Typeface newTypeface, boolean fontWasCached) {
    this.appearance.applyTypeface(
      this.context,
      this.paint,
      newTypeface
    );
    this.callback.o(
      newTypeface,
      fontWasCached
    );
  }
}
