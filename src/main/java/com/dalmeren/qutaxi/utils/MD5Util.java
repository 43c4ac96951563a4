/*
 * Produces request signatures. geneSign flattens an object into a key-sorted map without its sign
 * entry. calcMd5 then hashes that map's values together with a time, a token and an optional key
 * through getMD5. getMD5 returns lowercase hex, or an empty string if MD5 or UTF-8 is unavailable.
 */
package com.dalmeren.qutaxi.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

import org.apache.commons.codec.digest.DigestUtils;

public class MD5Util {
	public static SortedMap<String, String> geneSign(Object params) {
		SortedMap<String, String> m = MapUtils.obj2SortedMap(params);
		// The sign field is dropped so that the signature never covers itself.
		m.remove("sign");

		return m;
	}
	public static String getMD5Hex(String str) {
		return DigestUtils.md5Hex(str);
	}

	// Concatenates the non-empty values in key order, then time, token and optional key, and hashes the result.
	public static String calcMd5(SortedMap<String, String> mapValue,
								 long time, String token, String accountKey) {

		StringBuilder sb = new StringBuilder();

		if (mapValue != null && mapValue.size() > 0) {

			for (Map.Entry<String, String> entry : mapValue.entrySet()) {

				if (!StringUtil.isEmpty(entry.getValue()))
					sb.append(entry.getValue());
			}

		}
		sb.append(time);
		sb.append(token);

		if (null != accountKey) {
			sb.append(accountKey);
		}
		return getMD5(sb.toString());
	}
	public static String getMD5(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes("UTF-8"));
			byte[] digest = md.digest();
			StringBuffer hex = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				// Pads single-digit bytes: 0x0a renders as "a" and is written as "0a", which keeps
				// the output at 32 characters.
				if (Integer.toHexString(digest[i] & 0xff).length() == 1) {
					hex.append("0");
					hex.append(Integer.toHexString(digest[i] & 0xff));
				} else {
					hex.append(Integer.toHexString(digest[i] & 0xff));
				}
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			return "";
		} catch (UnsupportedEncodingException e) {
			return "";
		}

	}
}
