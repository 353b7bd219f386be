package app.core.lib.network.Connectivity;

/**
 * Holds a single shared network checker; the first checker set is kept.
 */
public class CheckerHolder {

    public static final CheckerHolder INSTANCE = new CheckerHolder();

    public static CheckerHolder getInstance() {
        return INSTANCE;
    }

    public NetworkChecker checker;

    /**
     * Only the first non-null checker is kept; later calls, including null, are ignored.
     */
    public void setChecker(NetworkChecker checker) {
        if (this.checker == null) {
            this.checker = checker;
        }
    }

    /**
     * Returns null until a checker has been set.
     */
    public NetworkChecker getChecker() {
        return checker;
    }
}
