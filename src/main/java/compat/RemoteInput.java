package compat;

import android.os.Bundle;

/**
 * A reply field of an Action: the key its answer is stored under, a label, and optional choices.
 */
public final class RemoteInput
{
  public final String resultKey;
  public final CharSequence label;
  public final CharSequence[] choices;
  public final boolean allowFreeFormInput;
  public final Bundle extras = new Bundle();
  
  public RemoteInput(String paramString, CharSequence paramCharSequence, CharSequence[] paramArrayOfCharSequence, boolean paramBoolean)
  {
    resultKey = paramString;
    label = paramCharSequence;
    choices = paramArrayOfCharSequence;
    allowFreeFormInput = paramBoolean;
  }
  
  public final android.app.RemoteInput toPlatform()
  {
    return new android.app.RemoteInput.Builder(resultKey).setLabel(label).setChoices(choices).setAllowFreeFormInput(allowFreeFormInput).addExtras(extras).build();
  }
}
