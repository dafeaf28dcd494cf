/*
 * Holds one notification action: its icon, title, intent, extras and remote inputs, with every
 * other flag fixed at construction.
 */
package compat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class Action
{
  public final boolean allowGeneratedReplies;
  public final boolean authenticationRequired;
  public final PendingIntent actionIntent;
  public boolean enabled;
  public final Bundle extras;
  @Deprecated
  public int iconResId;
  public IconCompat icon;
  public final boolean isContextual;
  public final RemoteInput[] remoteInputs;
  public final int semanticAction;
  public final CharSequence title;
  
  public Action(IconCompat paramIconCompat, CharSequence paramCharSequence, PendingIntent paramPendingIntent, Bundle paramBundle, RemoteInput[] paramArrayOfRemoteInput1, RemoteInput[] paramArrayOfRemoteInput2)
  {
    boolean bool = true;
    enabled = true;
    icon = paramIconCompat;
    // iconResId is copied from d() only when the icon is present and its e() value is 2; otherwise
    // it stays 0.
    if (paramIconCompat != null)
    {
      int i = paramIconCompat.e();
      if ((i == 2)) {
        iconResId = paramIconCompat.d();
      }
    }
    // Titles longer than 5120 characters are cut to their first 5120.
    title = NotificationBuilder.limitCharSequence(paramCharSequence);
    actionIntent = paramPendingIntent;
    // A null Bundle is replaced by a new empty one, so extras is never null.
    if (paramBundle != null) {
      extras = paramBundle;
    } else
    {
      extras = new Bundle();
    }
    remoteInputs = paramArrayOfRemoteInput1;
    allowGeneratedReplies = true;
    semanticAction = 0;
    enabled = bool;
    isContextual = false;
    authenticationRequired = false;
  }
}
