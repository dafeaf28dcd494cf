/*
 * Copies a NotificationBuilder's fields onto an Android Notification.Builder, picking constructors
 * and setters by the running API level. Each action is turned into a platform action along with
 * its reply inputs. The extras are gathered in a fresh Bundle.
 */
package compat;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * Carries a NotificationBuilder's values onto a platform Notification.Builder. A style adds to
 * platformBuilder, then NotificationBuilder.build builds from it.
 */
public final class BuilderState
{
  public final NotificationBuilder compatBuilder;
  public final Notification.Builder platformBuilder;
  public final Context context;
  public final Bundle extras;
  
  public BuilderState(NotificationBuilder paramNotificationBuilder)
  {
    compatBuilder = paramNotificationBuilder;
    context = paramNotificationBuilder.context;
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 26) {
      // From API 26 a notification belongs to a channel, so the channel id goes to the
      // constructor; older builders take only the context.
      platformBuilder = new Notification.Builder(context, paramNotificationBuilder.channelId);
    } else {
      platformBuilder = new Notification.Builder(context);
    }
    Notification n = paramNotificationBuilder.notification;
    platformBuilder.setWhen(n.when).setSmallIcon(n.icon).setContentTitle(paramNotificationBuilder.contentTitle).setContentText(paramNotificationBuilder.contentText).setContentIntent(paramNotificationBuilder.contentIntent).setPriority(paramNotificationBuilder.priority).setShowWhen(paramNotificationBuilder.showWhen).setLocalOnly(paramNotificationBuilder.localOnly);
    // audioStreamType -1 (the default stream) applies only with a sound.
    if (n.sound != null) {
      platformBuilder.setSound(n.sound, n.audioStreamType);
    }
    if (paramNotificationBuilder.largeIcon != null)
    {
      if (sdkInt >= 23) {
        platformBuilder.setLargeIcon(paramNotificationBuilder.largeIcon.g(context));
      } else {
        platformBuilder.setLargeIcon(paramNotificationBuilder.largeIcon.c());
      }
    }
    for (String person : paramNotificationBuilder.people) {
      platformBuilder.addPerson(person);
    }
    for (Action action : paramNotificationBuilder.actions) {
      platformBuilder.addAction(toPlatform(action, sdkInt));
    }
    // extras is a new Bundle filled with the builder's extras, so keys added to it here do not
    // land in the builder's own bundle; a null source leaves it empty.
    extras = new Bundle();
    if (paramNotificationBuilder.extras != null) {
      extras.putAll(paramNotificationBuilder.extras);
    }
    // Below API 24 NotificationBuilder.build sets the extras just before building.
    if (sdkInt >= 24) {
      platformBuilder.setExtras(extras);
    }
  }
  
  private Notification.Action toPlatform(Action paramAction, int sdkInt)
  {
    Notification.Action.Builder localBuilder;
    if (sdkInt >= 23) {
      // From API 23 the constructor takes the icon through g(context), or null when the action has
      // none; older builders take the icon resource id.
      localBuilder = new Notification.Action.Builder(paramAction.icon == null ? null : paramAction.icon.g(context), paramAction.title, paramAction.actionIntent);
    } else {
      localBuilder = new Notification.Action.Builder(paramAction.iconResId, paramAction.title, paramAction.actionIntent);
    }
    if (paramAction.remoteInputs != null) {
      for (RemoteInput input : paramAction.remoteInputs) {
        localBuilder.addRemoteInput(input.toPlatform());
      }
    }
    localBuilder.addExtras(paramAction.extras);
    // Each setter below exists only from the API level in its check: generated replies from 24,
    // the semantic action from 28, contextual from 29 and authentication from 31. The checks keep
    // older devices from calling a method they lack.
    if (sdkInt >= 24) {
      localBuilder.setAllowGeneratedReplies(paramAction.allowGeneratedReplies);
    }
    if (sdkInt >= 28) {
      localBuilder.setSemanticAction(paramAction.semanticAction);
    }
    if (sdkInt >= 29) {
      localBuilder.setContextual(paramAction.isContextual);
    }
    if (sdkInt >= 31) {
      localBuilder.setAuthenticationRequired(paramAction.authenticationRequired);
    }
    return localBuilder.build();
  }
}
