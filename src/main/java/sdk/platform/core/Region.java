/*
 * Value type for a service region identified by an integer code, with constants for codes 0 to 4.
 * Equality and hashing use only code, so new Region(2) equals GERMANY.
 */
package sdk.platform.core;

import java.util.Arrays;

public final class Region {

    public static final Region NONE = new Region(0);

    public static final Region CHINA = new Region(1);

    public static final Region GERMANY = new Region(2);

    public static final Region RUSSIA = new Region(3);

    public static final Region SINGAPORE = new Region(4);


    public final int code;

    public Region(int code) {
        this.code = code;
    }

    /**
     * Codes 1 to 4 map to two-letter country codes; 0 and any other code give UNKNOWN.
     */
    public String countryCode() {
        switch (code) {
            case 1:
                return "CN";

            case 2:
                return "DE";

            case 3:
                return "RU";

            case 4:
                return "SG";

            default:
                return "UNKNOWN";
        }
    }

    public final int hash(final Object... values) {
        return Arrays.hashCode(values);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || Region.class != o.getClass()) {
            return false;
        }

        return code == ((Region) o).code;
    }

    @Override
    public int hashCode() {
        // The code is boxed into a one-element array, so the result is 31 + code, e.g. 33 for
        // GERMANY.
        return hash(code);
    }

}
