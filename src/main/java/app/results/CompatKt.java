/*
 * Static helpers: two fixed Instant bounds built from epoch seconds plus a nanosecond part, a date
 * formatter for a given locale, and one-line wrappers that set Configuration.colorMode and
 * BitmapFactory.Options.inPreferredColorSpace or call Canvas.clipOutRect.
 */
package app.results;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class CompatKt {
    public static final Instant maxInstant() {
        return Instant.ofEpochSecond(3093527980800L, 0L);
    }

    public static final Instant minInstant() {
        return Instant.ofEpochSecond(-3217862419201L, 999999999L);
    }

    public static final DateTimeFormatter datePatternFormatter(Locale locale) {
        // The day has no zero padding, the month is abbreviated in the locale's language, and u is
        // the proleptic year.
        return DateTimeFormatter.ofPattern("d MMM uuuu", locale);
    }

    public static final void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static final void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static final void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }
}
