/*
 * Expanded-text style: apply builds a platform BigTextStyle showing bigText with no big title;
 * constructing it with the builder is what attaches it.
 */
package compat;

import android.app.Notification;

public final class BigTextStyle
  extends NotificationStyle
{
  public CharSequence bigText;
  
  @Override
  public final void apply(BuilderState paramBuilderState)
  {
    new Notification.BigTextStyle(paramBuilderState.platformBuilder).setBigContentTitle(null).bigText(bigText);
  }
  
  @Override
  public final String getStyleName()
  {
    return "androidx.core.app.NotificationCompat$BigTextStyle";
  }
}
