package payment.client.core.core;

/**
 * Where the "[AlipaySDK]" log lines go; the library's caller sets one on ErrorCallback.logger.
 */
public interface Logger {

    /**
     * Receives one line per call.
     */
    void log(String line);
}
