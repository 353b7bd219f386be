package app.account.net;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

/**
 * 文件读写的公共方法集，同时可直接在外部调用。
 *
 */
public class LogFileStore {

	/**
	 * Overwrites the whole file rather than appending. Does nothing when the file is null or
	 * missing, so callers must create it first.
	 */
	public static void writeFile(File file, String printMessage) {
		if (file == null || !file.exists()) {
			return;
		}

		BufferedWriter bufferFileWrite = null;
		FileWriter fileWriter = null;
		try {
			fileWriter = new FileWriter(file, false);
			bufferFileWrite = new BufferedWriter(fileWriter);

			// Null or empty text truncates the file to zero length.
			if (TextUtils.isEmpty(printMessage)) {
				printMessage = "";
			}
			bufferFileWrite.write(printMessage);
			bufferFileWrite.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bufferFileWrite != null) {
				try {
					bufferFileWrite.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			if (fileWriter != null) {
				try {
					fileWriter.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Line breaks are dropped while reading, so multi-line content comes back joined into one
	 * line. A missing file or directory yields an empty string.
	 */
	public static String readLog(Context mContext) {
		File file = getLogFile(mContext);

		StringBuilder sb = new StringBuilder();
		if (file == null || !file.exists()) {
			sb.append("");
			return sb.toString();
		}

		FileInputStream fileInput = null;
		InputStreamReader inputStreamRead = null;
		BufferedReader buffReader = null;
		try {
			fileInput = new FileInputStream(file);
			inputStreamRead = new InputStreamReader(fileInput);
			buffReader = new BufferedReader(inputStreamRead);
			String line;
			while ((line = buffReader.readLine()) != null) {
				sb.append(line);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (buffReader != null) {
				try {
					buffReader.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			if (inputStreamRead != null) {
				try {
					inputStreamRead.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			if (fileInput != null) {
				try {
					fileInput.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}

		return sb.toString();
	}

	/**
	 * When the file is missing it is created before writing; if creation fails, the null file
	 * makes the write a no-op.
	 */
	public static void writeLog(Context mContext, String logInfo) {
		File file = getLogFile(mContext);
		if (file == null || !file.exists()) {
			file = createLogFile(mContext);
		}

		writeFile(file, logInfo);
	}

	/**
	 * Never creates anything: returns null unless both the directory and the file already exist.
	 */
	public static File getLogFile(Context mContext) {
		if (mContext != null) {
			try {
				String logFileDir = String.format("%s/eAccount/Log/", mContext.getFilesDir());
				File logDir = new File(logFileDir);
				if (!logDir.exists()) {
					return null;
				}

				File logFile = new File(logDir, "ipa_ol" + ".ds");
				if (logFile.exists()) {
					return logFile;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static File createLogFile(Context mContext) {
		if (mContext != null) {
			try {
				// 创建文件夹
				String logFileDir = String.format("%s/eAccount/Log/", mContext.getFilesDir());
				File logDir = new File(logFileDir);
				if (!logDir.exists()) {
					logDir.mkdirs();
				}

				// 创建日志文件
				File logFile = new File(logDir, "ipa_ol" + ".ds");
				// Deleting and re-creating leaves an existing log empty.
				if (logFile.exists()) {
					logFile.delete();
				}
				logFile.createNewFile();

				return logFile;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
