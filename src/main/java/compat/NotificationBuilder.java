/*
 * Collects notification settings and turns them into a platform Notification. setStyle and
 * NotificationStyle.setBuilder keep builder and style pointing at each other. build wraps this
 * builder in a BuilderState, lets the style apply itself to the platform builder, builds, and then
 * lets the style add its template name to the notification's extras. limitCharSequence caps
 * incoming text, and setLargeIcon shrinks oversized bitmaps on older levels before wrapping them.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder
{
  public final ArrayList<Action> actions;
  public final ArrayList<Action> secondaryActions;
  public final ArrayList<Extender> extenders;
  public Bundle extras;
  public String channelId;
  public PendingIntent contentIntent;
  public IconCompat largeIcon;
  public NotificationStyle style;
  public CharSequence contentText;
  public CharSequence contentTitle;
  public final Context context;
  public int priority;
  @Deprecated
  public final ArrayList<String> people;
  public final boolean legacyMode;
  public final Notification notification;
  public boolean localOnly;
  public final boolean showWhen;
  
  public NotificationBuilder(Context paramContext, String paramString)
  {
    actions = new ArrayList<>();
    extenders = new ArrayList<>();
    secondaryActions = new ArrayList<>();
    showWhen = true;
    localOnly = false;
    notification = new Notification();
    context = paramContext;
    channelId = paramString;
    // The timestamp is taken when the builder is created, not when build runs; -1 is the
    // platform's default stream value.
    notification.when = System.currentTimeMillis();
    notification.audioStreamType = -1;
    priority = 0;
    people = new ArrayList<>();
    legacyMode = true;
  }
  
  /**
   * Null comes back as null, and longer text is cut to 5120 characters: a 6000-character title
   * keeps its first 5120.
   */
  public static CharSequence limitCharSequence(CharSequence paramCharSequence)
  {
    if (paramCharSequence != null)
    {
      if ((paramCharSequence.length() > 5120)) {
        return paramCharSequence.subSequence(0, 5120);
      }
      return paramCharSequence;
    }
    return paramCharSequence;
  }
  
  public final Notification build()
  {
    BuilderState localBuilderState = new BuilderState(this);
    NotificationBuilder compatBuilder = localBuilderState.compatBuilder;
    NotificationStyle localNotificationStyle = compatBuilder.style;
    if (localNotificationStyle != null) {
      localNotificationStyle.apply(localBuilderState);
    }
    int i = Build.VERSION.SDK_INT;
    Notification.Builder localBuilder = localBuilderState.platformBuilder;
    Notification localNotification;
    // Below API 24, the extras gathered in BuilderState are set on the platform builder before
    // building; from 24 up, it builds directly.
    if (i >= 26) {
      localNotification = localBuilder.build();
    } else if (i >= 24) {
      localNotification = localBuilder.build();
    } else {
      localBuilder.setExtras(localBuilderState.extras);
      localNotification = localBuilder.build();
    }
    if (localNotificationStyle != null) {
      compatBuilder.style.getClass();
    }
    // Style extras go onto the built notification's own Bundle after building, and only when that
    // Bundle exists.
    if (localNotificationStyle != null)
    {
      Bundle notificationExtras = localNotification.extras;
      if (notificationExtras != null) {
        localNotificationStyle.addExtras(notificationExtras);
      }
    }
    return localNotification;
  }
  
  public final void setLargeIcon(Bitmap paramBitmap)
  {
    // Before API 27 the bitmap is scaled down to fit the large icon size
    if (Build.VERSION.SDK_INT < 27)
    {
      Resources resources = context.getResources();
      int maxWidth = resources.getDimensionPixelSize(2131165204);
      int maxHeight = resources.getDimensionPixelSize(2131165203);
      // Scales by the smaller of the two ratios to keep the aspect: 400 by 200 against 128 by 128
      // gives 0.32, so the result is 128 by 64. Math.max(1, …) avoids dividing by zero.
      if ((paramBitmap.getWidth() > maxWidth) || (paramBitmap.getHeight() > maxHeight))
      {
        double d = Math.min((double)maxWidth / Math.max(1, paramBitmap.getWidth()), (double)maxHeight / Math.max(1, paramBitmap.getHeight()));
        paramBitmap = Bitmap.createScaledBitmap(paramBitmap, (int)Math.ceil(paramBitmap.getWidth() * d), (int)Math.ceil(paramBitmap.getHeight() * d), true);
      }
    }
    PorterDuff.Mode defaultTintMode = IconCompat.k;
    // A null bitmap throws NullPointerException here on API 27 and up, where the check above is
    // skipped.
    paramBitmap.getClass();
    IconCompat localIconCompat = new IconCompat(1);
    localIconCompat.b = paramBitmap;
    largeIcon = localIconCompat;
  }
  
  /**
   * Setting the same style again does nothing; otherwise the new style is told its builder, and
   * the inequality checks on both sides stop the mutual calls from recursing.
   */
  public final void setStyle(NotificationStyle paramNotificationStyle)
  {
    if (style != paramNotificationStyle)
    {
      style = paramNotificationStyle;
      if (paramNotificationStyle != null) {
        paramNotificationStyle.setBuilder(this);
      }
    }
  }
}
