/*
 * Wraps an SLF4J logger so that error, warn and debug messages carry a level tag and the caller's
 * class, method and line. The info methods pass messages through unchanged. Format arguments are
 * still expanded by SLF4J after the prefix is added.
 */
package priralio.commons.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CLogger {

	Logger mLogger = null;
	
	public CLogger(String logger_name) {
		mLogger = LoggerFactory.getLogger(logger_name);
	}

	
	/**
	 *  general information log
	 * @param msg
	 */
	public void info(String msg)
	{
		mLogger.info(msg);
		
	}
	
	/**
	 * info 로깅
	 * @param format
	 * @param args
	 */
	public void info(String format, Object ... args)
	{
		// Passes the varargs array straight to SLF4J's varargs form.
		mLogger.info(format, args);
	}

	
	public void error(String format)
	{
		mLogger.error(new StringBuilder().append("[ERROR]").append(appendLocationHint(format)).toString());
	}
	
	public void error(String format, Object ... args)
	{
		mLogger.error(new StringBuilder().append("[ERROR]").append(appendLocationHint(format)).toString(), args);
	}
	
	
	public void warn(String msg)
	{
		mLogger.warn(new StringBuilder().append("[WARN ]").append(appendLocationHint(msg)).toString());
	
	}
	public void warn(String format, Object ... args)
	{
		mLogger.warn(new StringBuilder().append("[WARN ]").append(appendLocationHint(format)).toString(), args);
	
	}
	
	/**
	 * A String argument binds to debug(String) at compile time, so only other object types reach
	 * this overload.
	 */
	public void debug(Object msg)
	{
		mLogger.debug(new StringBuilder().append("[DEBUG]").append(appendLocationHint(msg)).toString());
	}
	
	public void debug(String format)
	{
		mLogger.debug(new StringBuilder().append("[DEBUG]").append(appendLocationHint(format)).toString());
	}
	
	public void debug(String format, Object ... args)
	{
		mLogger.debug(new StringBuilder().append("[DEBUG]").append(appendLocationHint(format)).toString(), args);
	}
	
	
	// prefixes the caller's class, method and line (two frames up the stack)
	public <T> String appendLocationHint(T hint)
	{
		// Frame 0 is this method, frame 1 the CLogger logging method and frame 2 its caller;
		// called directly, it reports the caller's caller instead.
		StackTraceElement[] stack=(new Exception()).getStackTrace();
		// Produces text such as "com.x.Job(run:42)message", with no space before the message.
		return new StringBuilder().append(stack[2].getClassName()).append("(").append(stack[2].getMethodName()).append(":").append(stack[2].getLineNumber())
				.append(")").append(hint).toString();
	}
	
	
}
