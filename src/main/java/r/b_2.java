/*
 * Implements the e_2 card operations for a CardView whose elevation is set on the view itself and
 * whose background is an f_2 drawable kept in the delegate's field a. n builds that drawable and
 * applies the elevation. g, a and m push max elevation, compat padding and corner overlap into the
 * drawable, and then i recomputes the content padding. The getters read radius, max elevation and
 * colour straight back from the drawable.
 */
package r;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

import l0.h0_2;

public final class b_2 implements e_2 {
  @Override
  public final ColorStateList d(CardView$a cardViewDelegate) {
    return ((f_2) cardViewDelegate.a).h;
  }

  @Override
  public final void e(CardView$a cardViewDelegate, float radius) {
    f_2 drawable = (f_2) cardViewDelegate.a;
    // The exact float comparison skips the redraw when the radius is unchanged.
    if (radius != drawable.a) {
      drawable.a = radius;
      drawable.c(null);
      drawable.invalidateSelf();
    }
  }

  @Override
  public final void f(CardView$a cardViewDelegate, ColorStateList colorStateList) {
    f_2 drawable = (f_2) cardViewDelegate.a;
    drawable.b(colorStateList);
    drawable.invalidateSelf();
  }

  @Override
  public final void g(CardView$a cardViewDelegate, float maxElevation) {
    f_2 drawable = (f_2) cardViewDelegate.a;
    boolean useCompatPadding = cardViewDelegate.this$0.getUseCompatPadding();
    boolean preventCornerOverlap = cardViewDelegate.this$0.getPreventCornerOverlap();

    // The drawable is updated only when one of the three inputs differs, but padding is recomputed
    // on every call.
    if (maxElevation != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
      drawable.e = maxElevation;
      drawable.f = useCompatPadding;
      drawable.g = preventCornerOverlap;
      drawable.c(null);
      drawable.invalidateSelf();
    }
    i(cardViewDelegate);
  }

  @Override
  public final float h(CardView$a cardViewDelegate) {
    return ((f_2) cardViewDelegate.a).a;
  }

  @Override
  public final void i(CardView$a cardViewDelegate) {
    if (!cardViewDelegate.this$0.getUseCompatPadding()) {
      cardViewDelegate.a(0, 0, 0, 0);
      return;
    }
    float maxElevation = o(cardViewDelegate);
    float radius = h(cardViewDelegate);
    // Both paddings are rounded up, so 3.2 becomes 4. Left and right share one value, and top and
    // bottom share the other.
    int horizontalPadding = (int) Math.ceil(g_2.a(maxElevation, radius, cardViewDelegate.this$0.getPreventCornerOverlap()));
    int verticalPadding = (int) Math.ceil(g_2.b(maxElevation, radius, cardViewDelegate.this$0.getPreventCornerOverlap()));
    cardViewDelegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
  }

  @Override
  public final void k(CardView$a cardViewDelegate, float elevation) {
    cardViewDelegate.this$0.setElevation(elevation);
  }

  @Override
  public final float l(CardView$a cardViewDelegate) {
    return cardViewDelegate.this$0.getElevation();
  }

  @Override
  public final void n(CardView$a cardViewDelegate, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
    f_2 drawable = new f_2(colorStateList, radius);
    cardViewDelegate.a = drawable;
    cardViewDelegate.this$0.setBackgroundDrawable(drawable);
    CardView cardView = cardViewDelegate.this$0;
    h0_2.q(cardView);
    cardView.setElevation(elevation);
    // g runs last so that padding is computed from the new drawable and the card's current flags.
    g(cardViewDelegate, maxElevation);
  }

  @Override
  public final float o(CardView$a cardViewDelegate) {
    return ((f_2) cardViewDelegate.a).e;
  }

  @Override
  public final void a(CardView$a cardViewDelegate) {
    g(cardViewDelegate, o(cardViewDelegate));
  }

  @Override
  public final float b(CardView$a cardViewDelegate) {
    // Minimum width and minimum height are both the corner diameter, for example 16 for a radius
    // of 8.
    return h(cardViewDelegate) * 2.0f;
  }

  @Override
  public final float c(CardView$a cardViewDelegate) {
    return h(cardViewDelegate) * 2.0f;
  }

  @Override
  public final void j() {
  }

  @Override
  public final void m(CardView$a cardViewDelegate) {
    g(cardViewDelegate, o(cardViewDelegate));
  }
}
