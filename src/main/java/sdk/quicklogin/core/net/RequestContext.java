package sdk.quicklogin.core.net;

/**
 * The state of one login call that the interceptor chain carries along; the interceptors only
 * hand it on.
 */
public class RequestContext {
}
