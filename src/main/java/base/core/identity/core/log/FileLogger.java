/*
 * Writes log lines to a single file whose directory, name and prefix are shared static state set
 * by configure. logThrowable and logMessage each wrap their text in a list and hand it to
 * writeLines, which builds one line and appends it. All methods are synchronized on the class, so
 * lines from different threads do not interleave. writeLines returns without writing while
 * TextUtil.isEmpty holds for fileName or prefix.
 */
package base.core.identity.core.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sdk.device.id.internal.text.TextUtil;

/**
 * 文件日志记录器
 */
public final class FileLogger {

    public static String prefix = "";
    public static String logDir = "";
    public static String fileName = "";


    /**
     * 将异常的详细信息记录到日志文件中
     */
    public static synchronized void logThrowable(Throwable t) {
        List<String> items = new ArrayList<String>();
        String value = "";
        if(t != null){
            StringWriter buf = new StringWriter();
            // The full stack trace becomes one entry; a null throwable still writes a line with an
            // empty entry.
            t.printStackTrace(new PrintWriter(buf));
            value = buf.toString();
        }
        items.add(value);
        writeLines(items);
    }

    /**
     * 记录一条文本日志
     */
    public static synchronized void logMessage(String msg) {
        List<String> items = new ArrayList<String>();
        items.add(msg);
        writeLines(items);
    }

    public static synchronized void configure(String logDir, String fileName,
                                 String prefix) {
        FileLogger.logDir = logDir;
        FileLogger.fileName = fileName;
        FileLogger.prefix = prefix;
    }


    /**
     * 将多行文本写入到日志文件的结尾<br>
     * 如果日志文件的大小超过最大限制，则先将原有的日志文件清空，再写入
     */
    public static synchronized void writeLines(List<String> items) {
        if (TextUtil.isEmpty(fileName) || TextUtil.isEmpty(prefix)) {
            return;
        }

        StringBuffer buf = new StringBuffer();
        buf.append(prefix);
        Iterator<String> iter = items.iterator();
        while (iter.hasNext()) {
            String content = iter.next();
            // Each item is preceded by ", ", so items a and b give "prefix, a, b" plus a newline.
            buf.append(", " + content);
        }
        buf.append("\n");

        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The limit is in KB: 50 * 1024 = 51200.
            final int maxLen = 50;
            File file = new File(logDir, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            FileWriter writer = null;
            // If appending would pass the limit, the file is opened without append, which
            // truncates it, and it restarts with this line. Example: a 51000-byte file and a
            // 300-character line give 51300 > 51200, so the file is overwritten.
            if (file.length() + buf.length() <= maxLen * 1024) {
                writer = new FileWriter(file, true);
            } else {
                writer = new FileWriter(file);
            }
            writer.write(buf.toString());
            writer.flush();
            writer.close();
        } catch (Exception ignored) {
        }
    }

}
