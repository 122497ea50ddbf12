package yoyozo.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Stand-in for the yoyozo utility library, which no registry serves: text helpers.
 */
public class Util {

	/**
	 * The stream's whole text in UTF-8.
	 */
	public static String convertStreamToString(InputStream is) throws IOException {
		return new String(is.readAllBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * Splits on the delimiter taken literally, keeping empty fields, trailing ones too.
	 */
	public static String[] explode(String text, String delimiter) {
		return text.split(Pattern.quote(delimiter), -1);
	}
}
