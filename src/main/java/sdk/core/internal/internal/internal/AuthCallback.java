/*
 * Holds the request settings, which are hosts, feature flags, a retry count and a log level, each
 * preset to a default. The nested RequestThrottle builder fills in one AuthCallback through
 * chained setters and hands it out from build. copy and clone both return a field-by-field copy of
 * a finished instance.
 */
package sdk.core.internal.internal.internal;

/**
 * request config
 */
public class AuthCallback implements Cloneable {
    /**
     * host and backupHost start with the same default, and the builder can change each one on its
     * own.
     */
    public String host = "rcs.cmpassport.com";
    public String backupHost = "rcs.cmpassport.com";
    public String configHost = "config2.cmpassport.com";
    public String logHost = "log2.cmpassport.com:9443";
    public boolean verbose = false;
    public boolean useCache = false;
    public boolean reportEnabled = false;
    public boolean pollEnabled = false;
    public boolean traceEnabled = false;
    public boolean loggable = false;
    /**
     * Defaults to 3 attempts, and the builder accepts any int here with no range check.
     */
    public int retryCount = 3;
    public int logLevel = 1;

    public AuthCallback() {

    }

    public String getHost() {
        return host;
    }

    public String getBackupHost() {
        return backupHost;
    }

    /**
     * Object.clone copies every field shallowly, so the strings are shared and the primitives are
     * duplicated. The class implements Cloneable, so this call does not raise
     * CloneNotSupportedException.
     */
    public AuthCallback copy() throws CloneNotSupportedException {
        return (AuthCallback) super.clone();
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getLogHost() {
        return logHost;
    }

    public String getConfigHost() {
        return configHost;
    }

    public boolean isLoggable() {
        return loggable;
    }

    /**
     * Delegates to copy, so clone and copy always return the same kind of copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public boolean isVerbose() {
        return verbose;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isPollEnabled() {
        return pollEnabled;
    }

    public boolean isTraceEnabled() {
        return traceEnabled;
    }

    public static class RequestThrottle {
        /**
         * Each builder owns exactly one instance from the start. Because build returns that same
         * object rather than a copy, setters called after build still change it, and copy gives a
         * separate snapshot.
         */
        public final AuthCallback config = new AuthCallback();

        public RequestThrottle verbose(boolean verbose) {
            config.verbose = verbose;
            return this;
        }

        public RequestThrottle retryCount(int retryCount) {
            config.retryCount = retryCount;
            return this;
        }

        public RequestThrottle pollEnabled(boolean pollEnabled) {
            config.pollEnabled = pollEnabled;
            return this;
        }

        /**
         * Despite its name, this setter writes the primary host, the value that getHost returns.
         */
        public RequestThrottle channelId(String host) {
            config.host = host;
            return this;
        }

        /**
         * Sets logLevel, which defaults to 1.
         */
        public RequestThrottle tag(int logLevel) {
            config.logLevel = logLevel;
            return this;
        }

        /**
         * Every call returns the same config instance, so repeated builds share their state.
         */
        public AuthCallback build() {
            return this.config;
        }

        public RequestThrottle configHost(String configHost) {
            config.configHost = configHost;
            return this;
        }

        public RequestThrottle traceEnabled(boolean traceEnabled) {
            config.traceEnabled = traceEnabled;
            return this;
        }

        public RequestThrottle reportEnabled(boolean reportEnabled) {
            config.reportEnabled = reportEnabled;
            return this;
        }

        public RequestThrottle useCache(boolean useCache) {
            config.useCache = useCache;
            return this;
        }

        public RequestThrottle loggable(boolean loggable) {
            config.loggable = loggable;
            return this;
        }

        public RequestThrottle backupHost(String backupHost) {
            config.backupHost = backupHost;
            return this;
        }

        public RequestThrottle logHost(String logHost) {
            config.logHost = logHost;
            return this;
        }
    }
}
