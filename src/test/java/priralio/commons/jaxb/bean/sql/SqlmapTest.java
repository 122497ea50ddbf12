/*
 * Unmarshals an inline sqlmap through the ObjectFactory context and checks the resulting beans. It
 * then unmarshals a lone statement element, which comes back as a JAXBElement because it has no
 * bean of its own.
 */
package priralio.commons.jaxb.bean.sql;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

public class SqlmapTest {

	@Test
	public void unmarshalsSqlmapAndLoneStatement() throws Exception {
		Unmarshaller unmarshaller = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller();
		Sqlmap sqlmap = (Sqlmap) unmarshaller.unmarshal(new StringReader(
				"<sqlmap><sql id=\"  find  user \"><statement>select *\n  from users</statement></sql>"
				+ "<sql id=\"count\"><statement>select count(*) from users</statement></sql></sqlmap>"));
		assertEquals(2, sqlmap.getSql().size());
		// The id attribute is whitespace-collapsed: leading and trailing spaces are removed and
		// inner runs become one space. The statement text keeps its newline and indentation as
		// written.
		assertEquals("find user", sqlmap.getSql().get(0).getId());
		assertEquals("select *\n  from users", sqlmap.getSql().get(0).getStatement());
		assertEquals("count", sqlmap.getSql().get(1).getId());

		// The result is a JAXBElement named statement in the empty namespace, and its text keeps
		// the surrounding spaces.
		JAXBElement<?> statement = (JAXBElement<?>) unmarshaller.unmarshal(new StringReader("<statement> select 1 </statement>"));
		assertEquals(new QName("", "statement"), statement.getName());
		assertEquals(" select 1 ", statement.getValue());
	}
}
