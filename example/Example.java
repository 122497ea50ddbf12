/*
 * Builds a DBErrorCodeManager for the vendor derived from a JDBC driver class name and loads its
 * error map, stopping with the logged error message if that load fails. It then turns each
 * trailing vendor code into a common code, type and success flag. Last, it unmarshals the SQL map
 * file and logs every statement by id.
 */
import java.io.File;
import java.sql.SQLException;

import javax.xml.bind.JAXBContext;

import priralio.commons.db.DBErrorCode;
import priralio.commons.db.DBErrorCodeManager;
import priralio.commons.jaxb.bean.sql.ObjectFactory;
import priralio.commons.jaxb.bean.sql.Sql;
import priralio.commons.jaxb.bean.sql.Sqlmap;
import priralio.commons.log.CLogger;
import priralio.commons.log.CLoggerFactory;

/**
 * Example: Example <jdbc-driver> <error-map-file> <sqlmap.xml> <vendor-error-code>...
 */
public class Example {

	public static void main(String[] args) throws Exception {
		CLogger logger = CLoggerFactory.getLogger("example");

		DBErrorCodeManager manager = new DBErrorCodeManager(DBErrorCodeManager.getVendorName(args[0]));
		if ( !manager.reload(args[1]) ) {
			logger.error(manager.getErrMsg());
			return;
		}
		// The codes start at index 3 because args[2] holds the sqlmap path, which is read only
		// after the codes are translated.
		for ( int i = 3; i < args.length; i++ ) {
			DBErrorCode code = manager.getDBErrorCode(new SQLException("vendor error " + args[i], null, Integer.parseInt(args[i])));
			logger.info("{} -> {} {} {} success={}", args[i], code.getErrorCode(), code.getErrorMessage(), code.getErrorType(), code.isSuccess());
		}

		Sqlmap sqlmap = (Sqlmap) JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller().unmarshal(new File(args[2]));
		for ( Sql sql : sqlmap.getSql() ) {
			logger.info("{}: {}", sql.getId(), sql.getStatement());
		}
	}
}
