/*
 * JAX-RS contract that serves one customer lookup as XML or JSON.
 */
package testcase;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/customermanagement")
@Produces({"application/xml", "text/xml", "application/json"})
public interface CustomerResource {
	// The {id} path segment is bound to the int parameter.
	@GET()
	@Path("/customer/{id}")
	public Customer findCustomer(@PathParam("id") int id);
}
