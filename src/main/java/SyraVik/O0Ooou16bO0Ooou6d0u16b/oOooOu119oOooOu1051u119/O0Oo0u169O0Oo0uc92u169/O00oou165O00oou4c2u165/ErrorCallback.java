/*
 * Holds a code, token, nonce, signature, extra string and level, and isValid reports whether they
 * are all present and agree in length. keyLength is set from code when the object is built and is
 * the only field that can change afterwards.
 */
package SyraVik.O0Ooou16bO0Ooou6d0u16b.oOooOu119oOooOu1051u119.O0Oo0u169O0Oo0uc92u169.O00oou165O00oou4c2u165;

import android.text.TextUtils;

public class ErrorCallback {
	public final int level;
	public final String nonce;
	public final String code;
	public final String token;
	public final String extra;
	public final String signature;
	public int keyLength = 0;

	public ErrorCallback(String code, String token, String nonce, String signature, String extra, int level) {
		this.code = code;
		this.token = token;
		this.nonce = nonce;
		this.signature = signature;
		this.extra = extra;
		this.level = level;
		if (code != null) {
			// Integer division, so a 7-character code gives keyLength 3.
			keyLength = code.length() / 2;
		}
	}

	public String getToken() {
		return token;
	}

	public boolean isValid() {
		if (TextUtils.isEmpty(code) || TextUtils.isEmpty(token) || TextUtils.isEmpty(nonce)
				|| TextUtils.isEmpty(signature)) {
			return false;
		}
		// Passes only when code, token and nonce share one even length: with length 7, keyLength*2
		// is 6 and the check fails. A later write to keyLength changes this result.
		if (code.length() != token.length() || token.length() != nonce.length()
				|| nonce.length() != keyLength * 2) {
			return false;
		}
		if (level < 0) {
			return false;
		}
		if (TextUtils.isEmpty(extra)) {
			return false;
		}
		return true;
	}

	public String getCode() {
		return code;
	}

	public String getSignature() {
		return signature;
	}

	public String getNonce() {
		return nonce;
	}

	public int getKeyLength() {
		return keyLength;
	}

	public int getLevel() {
		return level;
	}

	public String getExtra() {
		return extra;
	}
}
