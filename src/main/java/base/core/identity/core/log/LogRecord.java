/*
 * Holds the fields of one log entry and renders them as a comma-separated line that starts with a
 * 17-digit yyyyMMddHHmmssSSS timestamp. The timestamp is taken each time toString runs, not when
 * the record is built.
 */
package base.core.identity.core.log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import sdk.device.id.internal.text.TextUtil;

/**
 * 每条日志的实体描述
 */
public final class LogRecord {
	/**
	 * 产生该条日志的模块
	 */
	public String source = null;

    /**
     * 产生日志的主要事件
     */
	public String event = null;

	/**
	 * 主要事件的状态
	 */
	public String action = null;
	
	/**
	 * 主要事件中的描述信息
	 */
	public String detail = null;

	/**
	 * 主要事件中的扩展信息
	 */
	public String extra1 = null;

    /**
     * AppKey
     */
	public String appKey = null;
	
	/**
	 * 主要事件中的扩展信息
	 */
	public String extra2 = null;
	
	public LogRecord(String source, String event,
                     String action, String detail, String extra1, String appKey, String extra2) {
		this.source = source;
		this.event = event;
		this.action = action;
		this.detail = detail;
		this.extra1 = extra1;
		this.appKey = appKey;
		this.extra2 = extra2;
	}

	@Override
	public final String toString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // source, event, action and detail are concatenated without a length limit, so a null one
        // becomes the text "null".
        StringBuffer sb = new StringBuffer(sdf.format(Calendar.getInstance().getTime())).append(',' + source).append("," + event)
                .append("," + action)
                .append("," + detail);

        // 扩展字段最多保留 20 个字符
        sb.append(",").append(TextUtil.isEmpty(extra1) ? extra1 : extra1.length() >= 20 ? extra1.substring(0, 20) : extra1);
        // appKey and extra2 are also cut to their first 20 characters; a 25-character value keeps
        // only characters 0 to 19.
        sb.append(",").append(TextUtil.isEmpty(appKey) ? appKey : appKey.length() >= 20 ? appKey.substring(0, 20) : appKey);
        sb.append(",").append(TextUtil.isEmpty(extra2) ? extra2 : extra2.length() >= 20 ? extra2.substring(0, 20) : extra2);

        return sb.toString() ;
	}
}
