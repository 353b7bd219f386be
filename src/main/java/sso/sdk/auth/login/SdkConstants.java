package sso.sdk.auth.login;

/**
 * TITLES is indexed by the language type, so its order must stay 0, 1, 2.
 */
public class SdkConstants {
    /**
     * The privacy page's default title by the UI config's language type: 0 simplified Chinese,
     * 1 traditional Chinese, 2 English.
     */
    public static final String[] TITLES = {"\u670d\u52a1\u6761\u6b3e", "\u670d\u52d9\u689d\u6b3e", "Terms of Service"};
}
