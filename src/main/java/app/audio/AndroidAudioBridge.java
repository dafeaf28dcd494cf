package app.audio;

/**
 * The Android side of the audio bridge.
 */
public final class AndroidAudioBridge implements AudioBridge
{
}
