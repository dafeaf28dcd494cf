package platform;

/**
 * The device a stage is laid out for; ui.Table keeps it.
 */
public interface DeviceInfo
{
}
