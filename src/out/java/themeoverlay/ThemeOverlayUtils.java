/*
 * Builds a themed context for a view. It reads a materialThemeOverlay resource from the attributes
 * and default style and wraps the context in it. It then layers android:theme or app:theme from
 * the attributes over that overlay.
 */
package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.aldevik.search.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {
    public static final int[] themeAttrs;
    public static final int[] themeOverlayAttrs;

    static {
        int[] themeIds = new int[2];
        themeIds[0] = android.R.attr.theme;
        themeIds[1] = R.attr.theme;
        themeAttrs = themeIds;
        int[] overlayIds = new int[1];
        overlayIds[0] = R.attr.materialThemeOverlay;
        themeOverlayAttrs = overlayIds;
    }

    // Wraps the context in the theme overlay from the attributes, then re-applies android:theme or app:theme on top
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        ContextThemeWrapper wrapper;
        boolean alreadyThemed;
        TypedArray tag = context.obtainStyledAttributes(attributeSet, themeOverlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = tag.getResourceId(0, 0);
        tag.recycle();
        // A zero resource, or a wrapper already using the same theme, returns the context
        // unchanged, so the same overlay is never wrapped twice.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId) {
            alreadyThemed = true;
        } else {
            alreadyThemed = false;
        }
        if (resourceId != 0 && !alreadyThemed) {
            wrapper = new ContextThemeWrapper(context, resourceId);
            TypedArray tag2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int resourceId2 = tag2.getResourceId(0, 0);
            int resourceId3 = tag2.getResourceId(1, 0);
            tag2.recycle();
            // android:theme at index 0 wins over app:theme at index 1, so with both set only
            // android:theme is applied.
            if (resourceId2 != 0) {
                resourceId3 = resourceId2;
            }
            if (resourceId3 != 0) {
                // applyStyle with force true lets these values replace those that came from the
                // overlay.
                wrapper.getTheme().applyStyle(resourceId3, true);
            }
            return wrapper;
        }
        return context;
    }
}
