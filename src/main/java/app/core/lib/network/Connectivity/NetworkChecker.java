package app.core.lib.network.Connectivity;

/**
 * simple interface to allow checking an online state.
 * (implemented by {@link ConnectivityChecker})
 */
public interface NetworkChecker {
    /**
     * True only when an active network reports being connected.
     */
    boolean isOnline();
}
