/*
 * Reports the newest log file that is not today's through a ReportClient, then deletes older files
 * in the directory. startInBackground starts a thread running LogCleanTask, which calls cleanFrom
 * and then the synchronized cleanOldLogs.
 */
package base.core.identity.core.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import base.core.identity.core.util.ReportBuilder;
import sdk.security.device.security.report.ReportClient;

/**
 * 上报最近一份（非当天的）日志，并删除更早的日志文件
 */
public final class LogCleaner {

	public File logDir = null;

	public ReportClient listener = null;

	public LogCleaner(String dir, ReportClient listener) {
		this.logDir = new File(dir);
		this.listener = listener;
	}

	/**
	 * Wraps the text in a JSON object with type "id"; returns an empty string if building it
	 * fails.
	 */
	public static String errorJson(String error) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("type", "id");
			jo.put("error", error);
		} catch (Exception e) {
			return "";
		}
		return jo.toString();
	}

	public final void startInBackground() {
		Thread CleanThread = new Thread(new LogCleanTask(this));
		CleanThread.start();
	}

	public final synchronized void cleanOldLogs() throws JSONException {
		if (logDir == null) {
			return;
		}
		if (!logDir.exists() || !logDir.isDirectory()
				|| (logDir.list().length == 0)) {
			return;
		}

		int i = 0;
		List<String> fileNames = new ArrayList<String>();
		for (String fileName : logDir.list()) {
			fileNames.add(fileName);
		}

		// Sorting names as strings puts yyyyMMdd.log files in date order, so the last entry is the
		// newest.
		Collections.sort(fileNames);
		String fileName = fileNames.get(fileNames.size() - 1);
		int count = fileNames.size();

		Date date = Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		// Today's file is never reported or deleted; the one before it is reported instead, and
		// with only today's file nothing happens.
		if (fileName.equals(sdf.format(date) + ".log")) {
			if (fileNames.size() < 2) {
				return;
			}
			count--;
			fileName = fileNames.get(fileNames.size() - 2);
		}

		String content = errorJson(ReportBuilder.buildLogJson(logDir.getAbsolutePath(),
				fileName));
		// listener must be non-null here. count is how many files are deleted from the front of
		// the sorted list. If the report fails, the reported file is kept. Example: d1, d2 and
		// today's file give count 2; on success d1 and d2 are deleted, on failure only d1.
		if (!listener.logCollect(content)) {
			count--;
		}

		for (i = 0; i < count; i++) {
			fileName = fileNames.get(i);
			File f = new File(logDir, fileName);
			f.delete();
		}
	}

	public static void cleanFrom(LogCleaner cleaner) throws JSONException {
		cleaner.cleanOldLogs();
	}
}
