/*
 * JAXB root bean for an sqlmap element, with its sql children bound straight to the field in
 * document order.
 */
package priralio.commons.jaxb.bean.sql;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of an SQL map: the repeated sql elements in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="", propOrder={"sql"})
@XmlRootElement(name="sqlmap")
public class Sqlmap
{
	@XmlElement(required=true)
	protected List<Sql> sql;


	// The live list, made on first use.
	public List<Sql> getSql()
	{
		// JAXB fills the list through the field, so a new or empty instance still has null here
		// until this first call creates the list.
		if ( this.sql == null ) {
			this.sql=new ArrayList<Sql>();
		}
		return this.sql;
	}
}
