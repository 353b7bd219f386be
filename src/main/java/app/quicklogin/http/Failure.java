package app.quicklogin.http;

/**
 * A failed request: the SDK's result code.
 */
public class Failure {
    public final int code;

    public Failure(int code) {
        this.code = code;
    }

    /**
     * Same as the constructor: each call gives a new object.
     */
    public static Failure create(int code) {
        return new Failure(code);
    }
}
