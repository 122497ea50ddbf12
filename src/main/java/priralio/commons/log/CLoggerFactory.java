/*
 * Caches one CLogger per name in a static table; the synchronized getLogger makes concurrent first
 * requests for a name share a single instance.
 */
package priralio.commons.log;

import java.util.Hashtable;

public class CLoggerFactory {

	static Hashtable<String, CLogger> mHt = new Hashtable<String, CLogger>();
	public static synchronized CLogger getLogger(String name) {
		CLogger  logger = mHt.get(name);
		if ( logger== null ) {
			logger = new CLogger(name);
			mHt.put(name, logger);
		}
		return logger;
	}
	
	
}
