package app.typeface;

import android.graphics.Typeface;

/**
 * Forwards a typeface to the holder's b unless cancelled is set. holderRef.a chooses the call: for
 * 0 the typeface goes to b.m, for any other value to b.o, and b.i(false) follows whenever that
 * call returns true. m passes the typeface held from construction, while o passes the one it
 * receives.
 */
public final class CancellableFontCallback extends d0.b_2 {
  public final Typeface typeface;
  public final TypefaceApplier holder;
  /**
   * Starts false; once set, both overrides return without doing anything.
   */
  public boolean cancelled;

  public CancellableFontCallback(v3.b_2 holder, Typeface typeface) {
    this.typeface = typeface;
    this.holder = holder;
  }

  @Override
  public final void m(int reason) {
    if (!this.cancelled) {
      // The holder is cast back to v3.b_2 to read a and b, so any other TypefaceApplier fails
      // here.
      v3.b_2 holderRef = (v3.b_2) this.holder;

      switch (holderRef.a) {
        case 0:
          if (holderRef.b.m(this.typeface)) {
            holderRef.b.i(false);
            return;
          }
          return;

        default:
          if (holderRef.b.o(this.typeface)) {
            holderRef.b.i(false);
            return;
          }
          return;
      }
    }
  }

  @Override
  public final void o(Typeface typeface, boolean fontWasCached) {
    if (!this.cancelled) {
      v3.b_2 holderRef = (v3.b_2) this.holder;

      switch (holderRef.a) {
        case 0:
          if (holderRef.b.m(typeface)) {
            holderRef.b.i(false);
            return;
          }
          return;

        default:
          if (holderRef.b.o(typeface)) {
            holderRef.b.i(false);
            return;
          }
          return;
      }
    }
  }
}
