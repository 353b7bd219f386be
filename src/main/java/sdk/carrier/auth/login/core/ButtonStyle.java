package sdk.carrier.auth.login.core;

public final class ButtonStyle {
    /**
     * The request mode signed with the gateway host; any other mode uses the environment URL.
     */
    public static final int MODE_PROXY = 1;
}
