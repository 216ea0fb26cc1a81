/*
 * Turns taps on a TextView into clicks on the ClickableSpan under the finger, looked up in
 * linkText. linkText must be the Spannable the view displays, because the offsets come from the
 * view's layout.
 */
package app.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class LinkTouchListener implements View.OnTouchListener {
  public Spannable linkText;

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    int action = event.getAction();
    if (!(v instanceof TextView)) {
      return false;
    } else if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
      return false;
    } else {
      float x = event.getX();
      float y = event.getY();
      TextView textView = (TextView) v;
      // Converts touch coordinates to layout coordinates: padding shifts the text inward and
      // scrolling shifts it outward.
      x -= textView.getTotalPaddingLeft();
      y -= textView.getTotalPaddingTop();
      x += textView.getScrollX();
      y += textView.getScrollY();
      Layout layout = textView.getLayout();
      int line = layout.getLineForVertical((int) y);
      int off = layout.getOffsetForHorizontal(line, x);
      Spannable text = this.linkText;
      // A zero-length range at off returns the spans covering that character; when several
      // overlap, only the first is used.
      ClickableSpan[] link = text.getSpans(off, off, ClickableSpan.class);

      if (link.length != 0) {
        if (action == MotionEvent.ACTION_DOWN) {
          Selection.setSelection(text, text.getSpanStart(link[0]), text.getSpanEnd(link[0]));
        } else if (action == MotionEvent.ACTION_UP) {
          link[0].onClick(v);
        }

        // Returning true consumes both events on a link; with no link, the highlight is cleared
        // and the event passes on to the view.
        return true;
      } else {
        Selection.removeSelection(text);
        return false;
      }
    }
  }
}
