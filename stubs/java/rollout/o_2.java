package rollout;

/**
 * Stand-in for the crash-reporting SDK's binary-image record of a crash report.
 */
public final class o_2
{
	public final long baseAddress;
	public final long size;
	public final String name;
	public final String uuid;

	public o_2(final long baseAddress, final long size, final String name, final String uuid)
	{
		this.baseAddress = baseAddress;
		this.size = size;
		this.name = name;
		this.uuid = uuid;
	}
}
