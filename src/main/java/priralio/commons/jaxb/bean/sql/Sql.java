/*
 * JAXB binding for an sql element with a required statement child holding the SQL text and a
 * required id attribute.
 */
package priralio.commons.jaxb.bean.sql;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access makes JAXB read and write the fields directly, bypassing the getters and setters
 * below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="", propOrder={"statement"})
@XmlRootElement(name="sql")
public class Sql
{
	@XmlElement(required=true)
	protected String statement;

	// CollapsedStringAdapter trims the id and collapses inner whitespace on unmarshal, so " a  b "
	// becomes "a b".
	@XmlAttribute(name="id", required=true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name="NCName")
	protected String id;


	public String getStatement()
	{
		return this.statement;
	}

	public void setStatement(String value)
	{
		this.statement=value;
	}

	public String getId()
	{
		return this.id;
	}

	public void setId(String value)
	{
		this.id=value;
	}
}
