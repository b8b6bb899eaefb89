/*
 * JAXB root element holding an int id and a name. Each has a getter and a setter.
 */
package testcase;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Customer {

	private int id;

	private String name;

	/**
	 * JAXB needs this no-argument constructor to create instances when unmarshalling.
	 */
	public Customer() {
	}

	public Customer(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
