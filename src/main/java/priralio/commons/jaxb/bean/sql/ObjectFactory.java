/*
 * JAXB registry for the SQL-map bindings: it creates Sqlmap and Sql objects and wraps strings as
 * statement elements.
 */
package priralio.commons.jaxb.bean.sql;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

	public Sqlmap createSqlmap()
	{
		return new Sqlmap();
	}
	
	
	public Sql createSql()
	{
		return new Sql();
	}
	
	@XmlElementDecl(namespace="", name="statement")
	public JAXBElement<String> createStatement(String value)
	{
		// A null scope makes this a global declaration of a statement element in no namespace.
		return new JAXBElement<String>(_Statement_QNAME, String.class, null, value);
	}
	private final static QName _Statement_QNAME=new QName("", "statement");

}
