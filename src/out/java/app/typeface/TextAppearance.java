/*
 * Reads a text appearance style and applies it to a TextPaint: typeface, size, color, shadow and
 * letter spacing. The typeface comes from the font resource when available, otherwise from the
 * family name, otherwise from a generic family chosen by fontFamilyIndex, each with textStyle
 * applied. applyFont applies the current typeface at once and, if needed, requests the font
 * through fetchFont. The result returns through AppearanceFontCallback, which caches it here, and
 * PaintFontCallback, which reapplies it to the paint.
 */
package app.typeface;

import a7.p_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import d0.q_2;

import io.ktor.utils.io.b0_2;

public final class TextAppearance {
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final ColorStateList shadowColor;
  public final String fontFamily;
  /**
   * Generic family used when no font loads: 1 is sans serif (the default), 2 serif, 3 monospace,
   * anything else the platform default.
   */
  public final int fontFamilyIndex;
  /**
   * 0 when the font attribute holds no resource, such as a plain family name; fetchFont then
   * treats loading as done.
   */
  public final int fontResId;
  public final int textStyle;
  public final float letterSpacing;
  public Typeface typeface;
  public float textSize;
  public final ColorStateList textColor;
  /**
   * Separates an unset letter spacing from an explicit 0, so applyTypeface leaves the paint's
   * spacing alone when it is unset.
   */
  public final boolean hasLetterSpacing;
  public boolean loadAttempted;

  public TextAppearance(Context context, int id) {

    this.loadAttempted = false;
    TypedArray textAppearanceAttributes = context.obtainStyledAttributes(id, h3.a_2.J);

    this.textSize = textAppearanceAttributes.getDimension(0, 0F);
    this.textColor = b0_2.e0(context, textAppearanceAttributes, 3);
    b0_2.e0(context, textAppearanceAttributes, 4);
    b0_2.e0(context, textAppearanceAttributes, 5);
    this.textStyle = textAppearanceAttributes.getInt(2, 0);
    this.fontFamilyIndex = textAppearanceAttributes.getInt(1, 1);

    // index 12 takes precedence over index 10 when it is set
    var fontFamilyId = 10;
    if (textAppearanceAttributes.hasValue(12)) {
      fontFamilyId = 12;
    }

    this.fontResId = textAppearanceAttributes.getResourceId(fontFamilyId, 0);
    this.fontFamily = textAppearanceAttributes.getString(fontFamilyId);
    textAppearanceAttributes.getBoolean(14, false);
    this.shadowColor = b0_2.e0(context, textAppearanceAttributes, 6);
    this.shadowDx = textAppearanceAttributes.getFloat(7, 0F);
    this.shadowDy = textAppearanceAttributes.getFloat(8, 0F);
    this.shadowRadius = textAppearanceAttributes.getFloat(9, 0F);
    textAppearanceAttributes.recycle();

    TypedArray androidTextAttributes = context.obtainStyledAttributes(id, h3.a_2.y);
    this.hasLetterSpacing = androidTextAttributes.hasValue(0);
    this.letterSpacing = androidTextAttributes.getFloat(0, 0F);

    androidTextAttributes.recycle();
  }

  public final void resolveTypeface() {
    // Only fills an empty typeface; a typeface already loaded or resolved is kept.
    if (this.typeface == null) {
      if (this.fontFamily != null) {
        this.typeface = Typeface.create(this.fontFamily, this.textStyle);
      }
    }

    if (this.typeface == null) {
      switch (this.fontFamilyIndex) {
        case 1:
          this.typeface = Typeface.SANS_SERIF;
          break;

        case 2:
          this.typeface = Typeface.SERIF;
          break;

        case 3:
          this.typeface = Typeface.MONOSPACE;
          break;

        case 0:
        default:
          this.typeface = Typeface.DEFAULT;
          break;
      }

      // Example: fontFamilyIndex 2 with textStyle 1 gives the serif family in its bold style.
      this.typeface = Typeface.create(this.typeface, this.textStyle);
    }
  }

  public final Typeface getFont(Context context) {
    if (this.loadAttempted) {
      return this.typeface;
    } else {
      // A restricted context skips loading and goes straight to the fallbacks.
      if (!context.isRestricted()) {
        try {
          this.typeface = q_2.a(context, this.fontResId);
          if (this.typeface != null) {
            this.typeface = Typeface.create(this.typeface, this.textStyle);
          }
        } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
          // falls back to the family name or a default typeface below
        } catch (Exception e) {
          Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
        }
      }
      this.resolveTypeface();
      // Set even after a failure, so a failed load is not retried and the fallback typeface is
      // returned from then on.
      this.loadAttempted = true;
      return this.typeface;
    }
  }

  public final void fetchFont(Context context, d0.b_2 callback) {
    // Fills typeface first so an immediate callback below has a value; getFont also sets
    // loadAttempted when the resource is available.
    if (this.hasFontResource(context)) {
      this.getFont(context);
    } else {
      this.resolveTypeface();
    }

    int id = this.fontResId;

    if (id == 0) {
      this.loadAttempted = true;
    }

    // With fontResId 0, or after getFont ran above, the callback gets the current typeface at once
    // with true; otherwise loading is requested through the wrapper.
    if (this.loadAttempted) {
      callback.o(this.typeface, true);
    } else {
      try {
        d0.b_2 wrapper = new AppearanceFontCallback(this, callback);

        ThreadLocal threadLocal = q_2.a;
        if (context.isRestricted()) {
          wrapper.f(-4);
        } else {
          q_2.b(context, id, new TypedValue(), 0, wrapper, false, false);
        }
      } catch (Resources.NotFoundException e) {
        // These failures bypass the wrapper, so loadAttempted is set here and callback.m receives
        // 1 or -3.
        this.loadAttempted = true;
        callback.m(1);
      } catch (Exception exception1) {
        Log.d("TextAppearance", "Error loading font " + this.fontFamily, exception1);
        this.loadAttempted = true;
        callback.m(-3);
      }
    }

  }

  public final boolean hasFontResource(Context context) {
    int id = this.fontResId;
    if (id != 0) {
      ThreadLocal threadLocal = q_2.a;
      // False for a restricted context; otherwise true only when q_2.b returns non-null.
      return !context.isRestricted()
             && q_2.b(context, id, new TypedValue(), 0, null, false, true)
                != null;
    } else {
      return false;
    }
  }

  public final void updateDrawState(Context context, TextPaint textPaint, d0.b_2 callback) {
    this.applyFont(context, textPaint, callback);
    if (this.textColor != null) {
      int textColor = this.textColor
        .getColorForState(textPaint.drawableState, this.textColor.getDefaultColor());
      textPaint.setColor(textColor);
    } else {
      // -16777216 is 0xFF000000, opaque black, used when the style has no text color.
      textPaint.setColor(-16777216);
    }

    // Without a shadow color, the shadow layer gets color 0, which is fully transparent.
    int shadowColor = 0;
    if (this.shadowColor != null) {
      shadowColor = this.shadowColor
        .getColorForState(textPaint.drawableState, this.shadowColor.getDefaultColor());
    }
    textPaint.setShadowLayer(
      this.shadowRadius,
      this.shadowDx,
      this.shadowDy,
      shadowColor
    );

  }

  public final void applyFont(Context context, TextPaint textPaint, d0.b_2 callback) {
    // When the font is available it is applied at once. Otherwise the fallback is applied now, and
    // PaintFontCallback reapplies the font when fetchFont delivers it, which can happen before
    // this call returns.
    if (this.hasFontResource(context)) {
      this.applyTypeface(context, textPaint, this.getFont(context));
    } else {
      this.resolveTypeface();
      this.applyTypeface(context, textPaint, this.typeface);
      this.fetchFont(context, new PaintFontCallback(this, context, textPaint, callback));
    }

  }

  public final void applyTypeface(Context context, TextPaint textPaint, Typeface newTypeface) {
    Typeface adjustedTypeface = p_2.F1(context.getResources().getConfiguration(), newTypeface);
    if (adjustedTypeface != null) {
      newTypeface = adjustedTypeface;
    }

    textPaint.setTypeface(newTypeface);
    // style bits the typeface itself lacks are simulated on the paint
    int styleMask = this.textStyle & ~newTypeface.getStyle();
    textPaint.setFakeBoldText((styleMask & 1) != 0);
    float skewX = (styleMask & 2) != 0 ? -0.25F : 0F;
    textPaint.setTextSkewX(skewX);
    textPaint.setTextSize(this.textSize);
    if (this.hasLetterSpacing) {
      textPaint.setLetterSpacing(this.letterSpacing);
    }
  }
}
