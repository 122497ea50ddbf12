/*
 * Checks that CLoggerFactory returns one cached logger per name. It also checks that error, warn
 * and debug each write a stderr line tagged with the level, padded to five characters, and the
 * caller's class, method and line, with {} placeholders filled in.
 */
package priralio.commons.log;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class CLoggerTest {

	@Test
	public void leveledLinesCarryTagAndCallerLocation() {
		CLogger logger = CLoggerFactory.getLogger("clogger-test");
		assertSame(logger, CLoggerFactory.getLogger("clogger-test"));
		assertNotSame(logger, CLoggerFactory.getLogger("clogger-other"));

		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The buffer auto-flushes, and the finally block restores stderr so that later tests still
		// print.
		System.setErr(new PrintStream(out, true));
		try {
			logger.error("failed {}", 1);
			logger.warn("careful");
			logger.debug((Object) 42);
			logger.info("plain");
		} finally {
			System.setErr(err);
		}
		String where = "priralio\\.commons\\.log\\.CLoggerTest\\(leveledLinesCarryTagAndCallerLocation:\\d+\\)";
		String text = out.toString();
		assertTrue(text.matches("(?s).*\\[ERROR\\]" + where + "failed 1\\R.*"), text);
		assertTrue(text.matches("(?s).*\\[WARN \\]" + where + "careful\\R.*"), text);
		assertTrue(text.matches("(?s).*\\[DEBUG\\]" + where + "42\\R.*"), text);
		// Info lines carry the logger name rather than the caller's location.
		assertTrue(text.matches("(?s).*clogger-test - plain\\R.*"), text);
	}
}
