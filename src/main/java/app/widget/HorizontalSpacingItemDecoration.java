package app.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.ktor.utils.io.b0_2;

import s1.o1_2;
import s1.y0_2;

public final class HorizontalSpacingItemDecoration extends y0_2 {
    public float innerSpacing;
    public float edgeSpacing;

    @Override
    public final void a(Rect outRect, View view, RecyclerView parent, o1_2 state) {
        b0_2.D("outRect", outRect);
        b0_2.D("view", view);
        b0_2.D("parent", parent);
        b0_2.D("state", state);
        int itemPosition = RecyclerView.I(view);
        int itemCount = state.b();
        // Only the first item gets edgeSpacing on the left. The last item gets edgeSpacing on the
        // right and the others get innerSpacing. A single item gets edgeSpacing on both sides.
        outRect.set(itemPosition == 0 ? b0_2.T0((this.edgeSpacing)) : 0, 0, b0_2.T0((itemPosition == (itemCount - 1) ? this.edgeSpacing : this.innerSpacing)), 0);
    }

    @Override
    public final void b(Canvas c, RecyclerView parent, o1_2 state) {
        b0_2.D("canvas", c);
        b0_2.D("parent", parent);
        b0_2.D("state", state);
    }
}
