/*
 * Expanded-picture notification style. apply wraps BuilderState's platform builder in a
 * Notification.BigPictureStyle, sets the big picture, and sets the large icon when showLargeIcon
 * is on, choosing each call by SDK level. The nested helpers hold the calls that run only after
 * those level checks pass.
 */
package compat;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyle
  extends NotificationStyle
{
  public IconCompat bigPicture;
  public IconCompat largeIcon;
  public boolean showLargeIcon;
  
  @Override
  public final void apply(BuilderState paramBuilderState)
  {
    Notification.BigPictureStyle localBigPictureStyle = new Notification.BigPictureStyle(paramBuilderState.platformBuilder).setBigContentTitle(null);
    IconCompat picture = bigPicture;
    Context localContext = paramBuilderState.context;
    // A null bigPicture leaves the style without a picture; below API 31, the picture is set only
    // when e() is 1.
    if (picture != null)
    {
      if (Build.VERSION.SDK_INT >= 31) {
        Api31Helper.setBigPicture(localBigPictureStyle, picture.g(localContext));
      } else if (picture.e() == 1) {
        localBigPictureStyle = localBigPictureStyle.bigPicture(bigPicture.c());
      }
    }
    if (showLargeIcon)
    {
      IconCompat icon = largeIcon;
      // A null largeIcon clears the large icon with a null Bitmap; below API 23, an icon whose e()
      // is not 1 is cleared the same way.
      if (icon == null) {
        localBigPictureStyle.bigLargeIcon((Bitmap)null);
      } else if (Build.VERSION.SDK_INT >= 23) {
        Api23Helper.setBigLargeIcon(localBigPictureStyle, icon.g(localContext));
      } else if (icon.e() == 1) {
        localBigPictureStyle.bigLargeIcon(largeIcon.c());
      } else {
        localBigPictureStyle.bigLargeIcon((Bitmap)null);
      }
    }
    // From API 31 on, the picture hides when the notification is collapsed and has no content
    // description.
    if (Build.VERSION.SDK_INT >= 31)
    {
      Api31Helper.setShowBigPictureWhenCollapsed(localBigPictureStyle, false);
      Api31Helper.setContentDescription(localBigPictureStyle, null);
    }
  }
  
  @Override
  public final String getStyleName()
  {
    // addExtras stores this string under the compat template key.
    return "androidx.core.app.NotificationCompat$BigPictureStyle";
  }
  
  public static final class Api23Helper
  {
    public static void setBigLargeIcon(Notification.BigPictureStyle paramBigPictureStyle, Icon paramIcon)
    {
      paramBigPictureStyle.bigLargeIcon(paramIcon);
    }
  }
  
  public static final class Api31Helper
  {
    public static void setBigPicture(Notification.BigPictureStyle paramBigPictureStyle, Icon paramIcon)
    {
      paramBigPictureStyle.bigPicture(paramIcon);
    }
    
    public static void setContentDescription(Notification.BigPictureStyle paramBigPictureStyle, CharSequence paramCharSequence)
    {
      paramBigPictureStyle.setContentDescription(paramCharSequence);
    }
    
    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle paramBigPictureStyle, boolean paramBoolean)
    {
      paramBigPictureStyle.showBigPictureWhenCollapsed(paramBoolean);
    }
  }
}
