package sdk.account.api.core.auth.support;

/**
 * XOR-encoded URL parts that the gateway request decodes with XorStringDecoder. Their text is not
 * in the program, so they hold nothing and decode to "".
 */
public final class EncodedStrings {
    public static final byte[] ENCODED_2 = {};
    public static final byte[] ENCODED_3 = {};
}
