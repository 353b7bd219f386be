package app.account.net;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPoster {
	/**
	 * Returns the body only for HTTP 200; any other status or any error yields an empty string.
	 * Each line gets a trailing newline.
	 */
	public static String post(Context context, String strUrlPath, String content) {
		String result = "";
		BufferedReader reader = null;
		InputStream stream = null;
		try {
			URL url = new URL(strUrlPath);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestProperty("accept", "*/*");
			urlConnection.setRequestMethod("POST");
			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			// Connect and read each wait at most 5 seconds.
			urlConnection.setConnectTimeout(5000);
			urlConnection.setReadTimeout(5000);
			urlConnection.setUseCaches(false);
			urlConnection.addRequestProperty("Accept-Charset", "UTF-8");
			// With no body the request is still sent through connect(); with a body, opening the
			// output stream starts the request.
			if (!TextUtils.isEmpty(content)) {
				DataOutputStream soutStream = new DataOutputStream(new BufferedOutputStream(
						urlConnection.getOutputStream()));
				soutStream.write(content.getBytes("UTF-8"));
				soutStream.flush();
				soutStream.close();
			} else {
				urlConnection.connect();
			}
			int responseCode = urlConnection.getResponseCode();
			if (responseCode == HttpURLConnection.HTTP_OK) {
				stream = urlConnection.getInputStream();
				StringBuilder sb = new StringBuilder();
				reader = new BufferedReader(new InputStreamReader(stream));
				String strRead = null;
				while (true) {
					strRead = reader.readLine();
					if (strRead == null) {
						break;
					}
					sb.append(strRead);
					sb.append("\n");
				}
				result = sb.toString();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
				if (stream != null) {
					stream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return result;
	}
}
