// Stand-in for AndroidX core's IconCompat: an icon kept as a bitmap or a resource id, which
// becomes a platform Icon on request.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

public class IconCompat {
  /** The tint mode an icon gets when none is set. */
  public static final PorterDuff.Mode k = PorterDuff.Mode.SRC_IN;

  /** The kind of icon: 1 bitmap, 2 resource, 5 adaptive bitmap. */
  public final int a;
  /** The bitmap, for kinds 1 and 5. */
  public Object b;
  /** The resource id, for kind 2. */
  public int e;

  public IconCompat(int type) {
    a = type;
  }

  /** The bitmap, for bitmap kinds only. */
  public Bitmap c() {
    if (a == 1 || a == 5) {
      return (Bitmap) b;
    }
    throw new IllegalStateException("called getBitmap() on " + this);
  }

  /** The resource id, for the resource kind only. */
  public int d() {
    if (a == 2) {
      return e;
    }
    throw new IllegalStateException("called getResId() on " + this);
  }

  public int e() {
    return a;
  }

  /** The platform Icon (API 23 and up). */
  public Icon g(Context context) {
    switch (a) {
      case 1:
        return Icon.createWithBitmap((Bitmap) b);
      case 2:
        return Icon.createWithResource(context, e);
      case 5:
        return Icon.createWithAdaptiveBitmap((Bitmap) b);
      default:
        throw new IllegalArgumentException("Unknown type " + a);
    }
  }
}
