package yoyozo.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the yoyozo utility library, which no registry serves: file helpers.
 */
public class Filex {

	/**
	 * The file's whole text in UTF-8, or null when the path is null or names no existing file.
	 */
	public static String getText(String path) throws IOException {
		if ( path == null || !new File(path).isFile() ) {
			return null;
		}
		return Files.readString(new File(path).toPath(), StandardCharsets.UTF_8);
	}
}
