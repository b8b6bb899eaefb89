/*
 * Stateless EJB that builds a Customer straight from the given id, with no stored lookup.
 */
package testcase;

import java.io.Serializable;

import javax.ejb.Stateless;

@Stateless
public class Customermanagement implements Serializable {

	private static final long serialVersionUID = 870048022184554322L;

	public Customer findCustomerById(int id) {
		// For example, id 7 yields Customer(7, "Name_7").
		return new Customer(id, "Name_" + id);
	}
}
