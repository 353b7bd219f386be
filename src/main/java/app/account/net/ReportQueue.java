package app.account.net;

import sdk.account.api.core.auth.support.NetworkHelper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.com.chinatelecom.account.api.Helper;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sdk.core.common.network.request.TaskRunner;
import sdk.core.internal.common.support.util.HexDecoder;
import sdk.account.api.core.auth.support.PreferenceStore;

/**
 * Keeps at most 10 report entries, stored encrypted on disk between attempts.
 */
public class ReportQueue extends TaskRunner {
    public static int getLevel(@NonNull final Context context) {
        try {
            return PreferenceStore.getInt(context, "key_c_l_l_v", 0);
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void report(final Context context, final List<String> list) {
        final int level = getLevel(context);
        // Level -2 (OFF) drops the list without touching the stored entries.
        if (level == -2) {
            return;
        }
        reportAsync(context, list, level);
    }

    public static void reportAsync(final Context context, final List<String> list, final int level) {
        execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Queue<String> queue = buildQueue(context, list, level);
                    if (queue.isEmpty()) {
                        return;
                    }
                    final String response = sendQueue(context, queue);
                    JSONObject jsonObject = null;
                    int code = -1;
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            jsonObject = new JSONObject(response);
                            code = jsonObject.getInt("code");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The stored copy is cleared only when the server answers code 0. Otherwise
                    // the merged queue, old and new entries together, is written back for a later
                    // try.
                    if (jsonObject != null && code == 0) {
                        ReportQueue.clearStore(context);
                        queue.clear();
                    } else {
                        ReportQueue.saveQueue(context, queue, level);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Synchronized so concurrent reports do not read and clear the same stored log twice.
     */
    @NonNull
    public synchronized static Queue<String> buildQueue(
            final Context context, final List<String> list, final int level) {
        Queue<String> queue = new ConcurrentLinkedQueue<String>();
        String store = LogFileStore.readLog(context);
        if (!TextUtils.isEmpty(store)) {
            // The stored log is hex text of the encrypted JSON array
            byte[] encrypted = HexDecoder.hexToBytes(store);
            byte[] decrypted = Helper.dneulret(encrypted);
            store = new String(decrypted);
            try {
                JSONArray jsonArray = new JSONArray(store);
                int jsonLength = jsonArray.length();
                for (int i = 0; i < jsonLength; i++) {
                    // The check runs after i reaches 11, so up to 11 stored entries (indexes 0
                    // through 10) are read before trimming.
                    if (i > 10) {
                        break;
                    }
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null) {
                        queue.add(jsonObject.toString());
                    }
                }
                // The store is emptied once it has been read, so the entries now live only in this
                // queue until they are saved again.
                LogFileStore.writeLog(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Level -1 keeps only entries whose "rt" is nonzero. Entries without "rt" or that are not
        // valid JSON are skipped.
        if (level == -1) {
            for (String sl : list) {
                try {
                    JSONObject jsonObject = new JSONObject(sl);
                    int nrt = jsonObject.getInt("rt");
                    if (nrt != 0) {
                        queue.add(sl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (level == 0) {
            queue.addAll(list);
        }
        // Drops the oldest entries from the head. For example, 11 stored entries plus 3 new ones
        // leave the last 10.
        while (queue.size() > 10) {
            queue.poll();
        }
        return queue;
    }

    public static void clearStore(Context context) {
        LogFileStore.writeLog(context, "");
    }

    /**
     * At level -1, entries with "rt" equal to 0 are left out. Malformed entries still count toward
     * the limit.
     */
    public static void saveQueue(final Context context, Queue<String> queue, final int level) {
        JSONArray jsonArray = new JSONArray();
        if (queue != null && !queue.isEmpty()) {
            int count = 0;
            for (String s : queue) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (level == -1) {
                        int rt = jsonObject.getInt("rt");
                        if (rt != 0) {
                            jsonArray.put(jsonObject);
                        } else {
                            // Skipped entries do not count towards the limit
                            continue;
                        }
                    } else {
                        jsonArray.put(jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                count++;
                // The check follows the increment, so up to 11 entries are saved.
                if (count > 10) {
                    break;
                }
            }
        }
        String store = "";
        if (jsonArray.length() > 0) {
            try {
                final String encrypt = Helper.eneulret(jsonArray.toString());
                store = encrypt;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty result leaves the file untouched. It is not cleared here.
        if (!TextUtils.isEmpty(store)) {
            LogFileStore.writeLog(context, store);
        }
    }

    public static String sendQueue(@NonNull final Context context,
                                   @NonNull final Queue<String> queue) {
        JSONArray jsonArray = new JSONArray();
        String content = jsonArray.toString();
        if (!queue.isEmpty()) {
            for (String s : queue) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    jsonArray.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // No valid entries means no request is sent.
        if (jsonArray.length() <= 0) {
            return "";
        }
        final String string = jsonArray.toString();
        if (!TextUtils.isEmpty(string)) {
            try {
                final String base64 = Helper.guulam(context, string);
                // If encoding fails, the content stays "[]" and is posted as is.
                content = URLEncoder.encode(base64, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final String post = postPayload(context, content);
        return post;
    }

    public static String postPayload(final Context context, final String content) {
        return HttpPoster.post(context, NetworkHelper.getReportUrl(), content);
    }

    public static void saveLevel(Context context, int level) {
        try {
            PreferenceStore.saveInt(context, "key_c_l_l_v", level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Levels: 0 reports everything, -1 only failed entries, -2 nothing
    public static void setLevel(Context context, String level) {
        // Unknown names fall back to 0 (ALL). A null level throws from the switch.
        int levelValue = 0;
        switch (level) {
            case "ALL":
                levelValue = 0;
                break;
            case "ERROR":
                levelValue = -1;
                break;
            case "OFF":
                levelValue = -2;
                break;
            default:
                break;
        }
        saveLevel(context, levelValue);
    }
}
