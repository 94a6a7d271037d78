/*
 * Implements the e_2 card operations for a CardView whose background is a g_2 drawable holding the
 * radius (f), elevation (j), max elevation (h) and colour (k). Elevation changes go to the
 * drawable, not to the view. Changes to radius, max elevation and overlap, and the initial setup,
 * end by calling i. i reads the drawable's padding, computes minimum width and height from its
 * fields, and applies them to the card.
 */
package r;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

public class c_2 implements e_2 {
  /**
   * Assumes the delegate is a CardView$a whose field a holds a g_2; otherwise the casts throw.
   */
  public static g_2 p(d_2 cardViewDelegate) {
    return (g_2) ((CardView$a) cardViewDelegate).a;
  }

  @Override
  public final float b(CardView$a cardViewDelegate) {
    g_2 drawable = p(cardViewDelegate);
    float maxElevation = drawable.h;
    // For minimum height with h=4, f=8 and a=1, max is max(4, 3+9)*2=24, and the result is
    // (6+1)*2+24=38.
    float max = Math.max(maxElevation, maxElevation * 1.5f / 2.0f + (drawable.f + drawable.a)) * 2.0f;
    return (drawable.h * 1.5f + drawable.a) * 2.0f + max;
  }

  @Override
  public final float c(CardView$a cardViewDelegate) {
    g_2 drawable = p(cardViewDelegate);
    float maxElevation = drawable.h;
    // Minimum width has the same shape without the 1.5 factor: with h=4, f=8 and a=1, max(4,
    // 2+9)*2=22 plus (4+1)*2=10 gives 32.
    float max = Math.max(maxElevation, maxElevation / 2.0f + (drawable.f + drawable.a)) * 2.0f;
    return (drawable.h + drawable.a) * 2.0f + max;
  }

  @Override
  public final void e(CardView$a cardViewDelegate, float radius) {
    g_2 drawable = p(cardViewDelegate);
    if (radius < 0.0f) {
      throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
    }
    // Adding 0.5 and truncating rounds to the nearest whole number, which works because negative
    // radii were already rejected: 2.4 gives 2 and 2.5 gives 3.
    float rounded = (float) ((int) (radius + 0.5f));
    if (drawable.f != rounded) {
      drawable.f = rounded;
      drawable.l = true;
      drawable.invalidateSelf();
    }
    i(cardViewDelegate);
  }

  @Override
  public final void f(CardView$a cardViewDelegate, ColorStateList colorStateList) {
    g_2 drawable = p(cardViewDelegate);
    drawable.c(colorStateList);
    drawable.invalidateSelf();
  }

  @Override
  public final void g(CardView$a cardViewDelegate, float maxElevation) {
    g_2 drawable = p(cardViewDelegate);
    // Elevation j is passed back unchanged so that only max elevation moves; k below does the
    // reverse.
    drawable.d(drawable.j, maxElevation);
    i(cardViewDelegate);
  }

  @Override
  public final void i(CardView$a cardViewDelegate) {
    Rect rect = new Rect();
    p(cardViewDelegate).getPadding(rect);
    int minWidth = (int) Math.ceil(c(cardViewDelegate));
    int minHeight = (int) Math.ceil(b(cardViewDelegate));
    CardView cardView = cardViewDelegate.this$0;
    // The computed width goes to CardView.f only when it exceeds the card's d field, and the
    // height goes to CardView.g only when it exceeds e.
    if (minWidth > cardView.d) {
      CardView.f(cardView, minWidth);
    }
    CardView sameCardView = cardViewDelegate.this$0;
    if (minHeight > sameCardView.e) {
      CardView.g(sameCardView, minHeight);
    }
    cardViewDelegate.a(rect.left, rect.top, rect.right, rect.bottom);
  }

  @Override
  public final void k(CardView$a cardViewDelegate, float elevation) {
    g_2 drawable = p(cardViewDelegate);
    drawable.d(elevation, drawable.h);
  }

  @Override
  public final void m(CardView$a cardViewDelegate) {
    g_2 drawable = p(cardViewDelegate);
    drawable.o = cardViewDelegate.this$0.getPreventCornerOverlap();
    drawable.invalidateSelf();
    i(cardViewDelegate);
  }

  @Override
  public final void n(CardView$a cardViewDelegate, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
    g_2 drawable = new g_2(context.getResources(), colorStateList, radius, elevation, maxElevation);
    drawable.o = cardViewDelegate.this$0.getPreventCornerOverlap();
    drawable.invalidateSelf();
    cardViewDelegate.a = drawable;
    cardViewDelegate.this$0.setBackgroundDrawable(drawable);
    i(cardViewDelegate);
  }

  public c_2() {
    new RectF();
  }

  @Override
  public final void a(CardView$a cardViewDelegate) {
  }

  @Override
  public final ColorStateList d(CardView$a cardViewDelegate) {
    return p(cardViewDelegate).k;
  }

  @Override
  public final float h(CardView$a cardViewDelegate) {
    return p(cardViewDelegate).f;
  }

  @Override
  public final float l(CardView$a cardViewDelegate) {
    return p(cardViewDelegate).j;
  }

  @Override
  public final float o(CardView$a cardViewDelegate) {
    return p(cardViewDelegate).h;
  }
}
