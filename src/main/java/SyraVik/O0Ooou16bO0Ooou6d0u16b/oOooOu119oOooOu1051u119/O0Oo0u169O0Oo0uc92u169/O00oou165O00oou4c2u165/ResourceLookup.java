/*
 * Finds Android string resources in a given package, either by a plain name or by a prefix
 * followed by the HexEncoder encoding of the key's SHA-256 digest. getHashedString builds that
 * name and passes it to getString. Both return null instead of throwing when no resource matches.
 */
package SyraVik.O0Ooou16bO0Ooou6d0u16b.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169.O00oou165O00oou4c2u165;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import app.sdk.util.util.pkg.HexEncoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ResourceLookup {
	public static byte[] sha256(byte[] data) throws NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		return digest.digest(data);
	}

	public static String getString(Context context, String packageName, String keyName) {
		if (TextUtils.isEmpty(keyName)) {
			return null;
		}
		// getIdentifier yields 0 when packageName has no string resource by that name, so a 0 id
		// ends the lookup with null.
		int resId = context.getResources().getIdentifier(keyName, "string", packageName);
		if (resId == 0) {
			return null;
		}
		try {
			return context.getResources().getString(resId);
		} catch (Resources.NotFoundException e) {
			return null;
		}
	}

	/**
	 * Looks up a string resource whose name is the prefix followed by the encoded SHA-256 of the key.
	 */
	public static String getHashedString(Context context, String packageName, String prefix, String key) {
		String data = null;
		try {
			// A null key throws NullPointerException here, which is not caught. Digest or charset
			// failures are only logged, so null is returned.
			data = getString(context, packageName, prefix + HexEncoder.encode(sha256(key.getBytes("utf-8"))));
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			Log.e("ResourcesUtils", "getResources exception:" + e.getMessage());
		}
		return data;
	}
}
