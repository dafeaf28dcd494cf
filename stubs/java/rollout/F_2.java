package rollout;

import java.nio.charset.Charset;

/**
 * Stand-in for the crash-report model of the crash-reporting SDK: the report charset and the
 * rollout-variant base type.
 */
public final class F_2
{
	public static final Charset a = Charset.forName("UTF-8");

	public static final class e_2
	{
		public static final class d_2
		{
			public static final class e_3
			{
				/** A rollout assignment: a() is the rollout id, b() the variant id. */
				public abstract static class b_2
				{
					public abstract String a();

					public abstract String b();
				}
			}
		}
	}
}
