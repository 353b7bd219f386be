package sdk.core.util.core.core;

public interface LayoutParams {
    /**
     * 是否在后台运行
     *
     * @return boolean
     */
    boolean isBackgroundRunning();

    /**
     * 获取 AndroidId
     *
     * @return String
     */
    String getAndroidId();

    /**
     * 获取 subscriberId
     *
     * @return String
     */
    String getSubscriberId();
}
