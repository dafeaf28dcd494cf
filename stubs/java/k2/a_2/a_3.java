package k2.a_2;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the crash-reporting SDK's JSON object parser: reads one object of a report.
 */
public interface a_3
{
	Object a(JsonReader jsonReader) throws IOException;
}
