package org.obtedex.DroolsIntCL_JBQA1185.session;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.drools.RuleBase;
import org.drools.WorkingMemory;
import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Logger;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.log.Log;
import org.jboss.seam.security.Identity;

/**
 * Example of using Drools from an EJB.
 * 
 * This also shows how to use the Drools WorkingMemory for doing rules, and
 * having that managed by Seam.
 */
@Stateless
@Remote(AuthenticatorRemote.class)
@Name("authenticator")
public class Authenticator {

	@Logger
	Log log;

	@In
	WorkingMemory policyPricingWorkingMemory;

	@In
	RuleBase policyPricingRules;

	public boolean authenticate() {
		Identity identity = Identity.instance();
		log.info("authenticating #0", identity.getUsername());

		// Have the policyPricingWorkingMemory process the rules
		policyPricingWorkingMemory.assertObject(policyPricingRules);
		policyPricingWorkingMemory.assertObject(identity);
		policyPricingWorkingMemory.fireAllRules();
		return true;
	}
}
