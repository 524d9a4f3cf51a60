package logging;

import android.util.Log;

/**
 * Writes one line to the log.
 */
public final class Logger
{
    public static void log(String message)
    {
        Log.i("Ads", message);
    }
}
