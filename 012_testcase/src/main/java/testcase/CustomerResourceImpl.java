/*
 * Stateless bean that answers customer lookups by passing the id to the injected
 * Customermanagement bean.
 */
package testcase;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class CustomerResourceImpl implements CustomerResource {

	@EJB
	private Customermanagement cm;

	@Override
	public Customer findCustomer(int id) {
		return cm.findCustomerById(id);
	}

}
