/*
 * Builds one-line debug strings from a tag plus alternating key/value arguments, and sends them to
 * the Android debug log under the fixed tag "OpenId" only while the shared enabled flag is set.
 */
package base.core.identity.core.base;

import android.util.Log;

public class DebugLog {

    public static boolean enabled = false;

    public static void i(String msg, Object... args) {
        if (enabled) {
            Log.d("OpenId", formatMessage(msg, args));
        }
    }

    public static String formatPair(Object k, Object v) {
        // Null keys or values print as empty text, so (null, 5) gives ":5".
        return String.format("%s:%s",
                k == null ? "" : k,
                v == null ? "" : v);
    }

    public static String formatMessage(String msg, Object... args) {
        if (msg == null && args == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // A null msg with non-null args gives the tag "[-] ".
        sb.append(String.format("[%s] ", msg == null ? "-" : msg));
        if (args != null) {
            int end = args.length - 1;
            int i = 0;
            for (i = 0; i + 1 < args.length; i += 2) {
                sb.append(formatPair(args[i], args[i + 1]));
                // Commas go only between pairs: for args (a,1,b,2) the result is "[m] a:1,b:2".
                if (i + 1 < end) {
                    sb.append(",");
                }
            }
            // With an odd count the last argument has no value and is appended bare, so (a,1,b)
            // gives "[m] a:1,b".
            if (i == args.length - 1) {
                sb.append(args[i]);
            }
        }
        return sb.toString();
    }
}
