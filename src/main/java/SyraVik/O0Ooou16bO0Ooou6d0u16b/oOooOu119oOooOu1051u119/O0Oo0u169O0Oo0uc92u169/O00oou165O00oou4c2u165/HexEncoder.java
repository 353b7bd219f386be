package SyraVik.O0Ooou16bO0Ooou6d0u16b.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169.O00oou165O00oou4c2u165;

public class HexEncoder {

    /**
     * Lower-case hex, two digits a byte.
     */
    public static String appId(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
