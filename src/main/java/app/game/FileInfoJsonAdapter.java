/*
 * Maps small integer codes to resolution scale factors, resolution suffixes, ad format names and
 * event names, and reads one JSON object into an o_2 built from its name, baseAddress, size and
 * optional uuid. Each lookup switch throws a NullPointerException through throw null for an
 * unknown code, except getDisplayTypeLabel, which returns the text "null".
 */
package app.game;

import android.util.Base64;
import android.util.JsonReader;

import rollout.F_2;
import rollout.o_2;

import java.io.IOException;

public final class FileInfoJsonAdapter implements k2.a_2.a_3
{
	/**
	 * Level 1 (SD) gives 2, level 2 (MD) about 1.43 and level 3 (HD) gives 1; GameAssets
	 * multiplies the result by a fixed base factor.
	 */
	public static float getScaleFactor(final int level)
	{
		switch(level)
		{
			case 1:
			{
				return 2f;
			}
			case 2:
			{
				return 1.4285715f;
			}
			case 3:
			{
				return 1f;
			}
			default:
			{
				throw null;
			}
		}
	}

	public static String getResolutionSuffix(final int level)
	{
		switch(level)
		{
			case 1:
			{
				return "SD";
			}
			case 2:
			{
				return "MD";
			}
			case 3:
			{
				return "HD";
			}
			default:
			{
				throw null;
			}
		}
	}

	public static String getAdFormatName(final int adType)
	{
		switch(adType)
		{
			case 1:
			{
				return "htmlDisplay";
			}
			case 2:
			{
				return "nativeDisplay";
			}
			case 3:
			{
				return "video";
			}
			default:
			{
				throw null;
			}
		}
	}

	/**
	 * The number goes after the text: concatLong(5, "id") gives "id5".
	 */
	public static String concatLong( long integer, String get )
	  {
	    return new StringBuilder(get).append(integer).toString();
	  }

	public static String concatBuilder( String integer, StringBuilder get )
	  {
	    return new StringBuilder(integer).append((Object) get).toString();
	  }

	public static String getEventName(final int eventType)
	{
		switch(eventType)
		{
			case 1:
			{
				return "HELP_EVENT";
			}
			case 2:
			{
				return "TUTORIAL_STEP_EVENT";
			}
			case 3:
			{
				return "TUTORIAL_COMPLETE_EVENT";
			}
			case 4:
			{
				return "GAME_OVER_PUZZLE_EVENT";
			}
			case 5:
			{
				return "GAME_OVER_ARCADE_EVENT";
			}
			case 6:
			{
				return "GAME_OVER_POOL_EVENT";
			}
			case 7:
			{
				return "UPGRADE_PURCHASE_EVENT";
			}
			case 8:
			{
				return "REWARDED_VIDEO_COINS";
			}
			case 9:
			{
				return "REWARDED_VIDEO_CONTINUE";
			}
			default:
			{
				throw null;
			}
		}
	}

	public static String getDisplayTypeLabel(final int type)
	{

		switch(type)
		{
			case 1:
			{
				return "HTML_DISPLAY";
			}
			case 2:
			{
				return "NATIVE_DISPLAY";
			}
			case 3:
			{
				return "VIDEO";
			}

		}
		return "null";

	}

	@Override
	public Object a(final JsonReader jsonReader) throws IOException
	{
		String name = null;
		long baseAddress = 0l;
		long size = 0l;
		String uuid = null;
		// bit 1: baseAddress read, bit 2: size read
		byte present = 0;
		jsonReader.beginObject();
		while(jsonReader.hasNext())
		{
			// Keys may come in any order, a repeated key keeps its last value, and unknown keys
			// have their values skipped.
			switch(jsonReader.nextName())
			{
				case "name":
				{
					name = jsonReader.nextString();

					if(name==null)
					{
						throw new NullPointerException("Null name");
					}
					break;
				}
				case "baseAddress":
				{
					baseAddress = jsonReader.nextLong();
					present |= 1;
					break;
				}
				case "size":
				{
					size = jsonReader.nextLong();
					present |= 2;
					break;
				}
				case "uuid":
				{
					// The uuid is optional and arrives Base64-encoded; the decoded bytes are
					// turned into a string.
					uuid = new String(Base64.decode(jsonReader.nextString(), 2), F_2.a);
					break;
				}
				default:
				{
					jsonReader.skipValue();
				}
			}
		}

		jsonReader.endObject();

		// Byte.valueOf("11", 2) parses binary 11, which is 3, so both bits must be set. For
		// {"name":"a","size":4}, present is 2 and the error reads "Missing required properties:
		// baseAddress".
		if(present!=Byte.valueOf("11",2)||name==null)
		{

			final StringBuilder builder = new StringBuilder();

			if((present&1)==0)
			{
				builder.append(" baseAddress");
			}
			if((present&2)==0)
			{
				builder.append(" size");
			}
			if(name==null)
			{
				builder.append(" name");
			}

			throw new IllegalStateException(concatBuilder("Missing required properties:", builder));
		}

		return new o_2(baseAddress, size, name, uuid);
	}
}
