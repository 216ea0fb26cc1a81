/*
 * Draws a span of text as a pill: a rounded rectangle in backgroundColor, with the text in
 * textColor inset by horizontalPadding. getSize widens the span by twice the padding and copies
 * the paint's font metrics. This leaves draw room for the pill without changing the line height.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public final class RoundedBackgroundSpan extends ReplacementSpan {

  public final int backgroundColor;
  public final int textColor;
  public final float cornerRadius;
  public final float horizontalPadding;

  public RoundedBackgroundSpan(int backgroundColor, int textColor) {
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
    this.cornerRadius = 8f;
    this.horizontalPadding = 8f;
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    float textWidth = paint.measureText(text, start, end);
    // The rectangle runs from the line top down to the baseline plus the font's bottom extent.
    RectF rect = new RectF(x, top, x + textWidth + 2 * this.horizontalPadding, y + paint
      .getFontMetrics().bottom);
    paint.setColor(this.backgroundColor);
    canvas.drawRoundRect(
      rect,
      this.cornerRadius,
      this.cornerRadius,
      paint
    );
    paint.setColor(this.textColor);

    // The baseline is lifted by half the padding, which is 4 pixels.
    canvas.drawText(text, start, end, x + this.horizontalPadding, y - this.horizontalPadding / 2f, paint);
  }

  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    if (fm != null) {
      fm.leading = paint.getFontMetricsInt().leading;
    }

    if (fm != null) {
      fm.top = paint.getFontMetricsInt().top;
    }

    if (fm != null) {
      fm.bottom = paint.getFontMetricsInt().bottom;
    }

    if (fm != null) {
      fm.ascent = paint.getFontMetricsInt().ascent;
    }

    if (fm != null) {
      fm.descent = paint.getFontMetricsInt().descent;
    }

    // Each term is truncated separately; for example, text measuring 50.7 gives 50 + 16 = 66
    // pixels.
    return (int) paint.measureText(text, start, end) + (int) (2 * this.horizontalPadding);
  }
}
