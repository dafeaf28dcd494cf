/*
 * Base for notification styles: subclasses apply themselves to the platform builder and supply
 * their name, which addExtras stores under the compat template key.
 */
package compat;

import android.os.Bundle;

public abstract class NotificationStyle
{
  public NotificationBuilder builder;
  
  public void addExtras(Bundle paramBundle)
  {
    paramBundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getStyleName());
  }
  
  public abstract void apply(BuilderState paramBuilderState);
  
  public abstract String getStyleName();
  
  public final void setBuilder(NotificationBuilder paramNotificationBuilder)
  {
    // Stops once both sides already match, which ends the exchange with
    // NotificationBuilder.setStyle.
    if (builder != paramNotificationBuilder)
    {
      builder = paramNotificationBuilder;
      if (paramNotificationBuilder != null) {
        paramNotificationBuilder.setStyle(this);
      }
    }
  }
}
