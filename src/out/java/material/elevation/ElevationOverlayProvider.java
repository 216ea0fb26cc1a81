/*
 * Computes the color a surface shows at a given elevation, using theme attributes and screen
 * density read once in the constructor. overlayFor returns the input unchanged unless overlays are
 * enabled and the color, made opaque, equals the theme surface color. Otherwise it layers the
 * overlay color on top with a fraction that grows with the log of the elevation, may add a faint
 * accent tint, and restores the input's alpha.
 */
package material.elevation;

import android.content.Context;
import android.graphics.Color;

import com.aldevik.search.R;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/** Provides access to an elevation overlay color using the current theme color. */
public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) is 5, so the accent is composited at alpha 5 out of 255.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayProvider(Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int overlayFor(int color, float elevation) {
        if (!this.enabled || ColorUtils.setAlphaComponent(color, 255) != this.surfaceColor) {
            return color;
        }
        // Example: elevation 4 at density 2 gives log1p(2) ≈ 1.099, times 4.5 ≈ 4.94, plus 2 ≈
        // 6.94, over 100 ≈ 0.069. A density or elevation of zero or less gives 0, and the fraction
        // is capped at 1.
        float overlayAlphaFraction = (this.density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p((double) (elevation / this.density))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        int alpha = Color.alpha(color);
        int composited = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, overlayAlphaFraction);
        // The accent is skipped when accentColor is 0, which is the fallback the constructor uses
        // if the attribute does not resolve.
        if (overlayAlphaFraction > 0.0f && this.accentColor != 0) {
            composited = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, OVERLAY_ACCENT_COLOR_ALPHA), composited);
        }
        return ColorUtils.setAlphaComponent(composited, alpha);
    }

}
