/*
 * Runs Authenticator inside a Seam call on an unnamed application and checks that the rules from
 * PolicyPricingRules fire exactly once for the identity's user, counting the messages logged under
 * PolicyPricingRules' class name.
 */
package org.obtedex.DroolsIntCL_JBQA1185.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.drools.RuleBase;
import org.jboss.seam.Component;
import org.jboss.seam.contexts.Contexts;
import org.jboss.seam.contexts.LifecycleEx;
import org.jboss.seam.security.Identity;
import org.junit.Test;

public class AuthenticatorTest {

	@Test
	public void rulesFireOnceForTheIdentity() throws Exception {
		final List<String> logged = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// The handler goes on the java.util.logging logger named after the class and is removed in
		// finally, so later code logging there does not add to this list.
		Logger.getLogger(PolicyPricingRules.class.getName()).addHandler(handler);
		LifecycleEx.registerApplication(null, new HashMap<String, Object>());
		LifecycleEx.beginCall(null);
		try {
			// Set before authenticate so the rule's message names alice.
			Identity.instance().setUsername("alice");
			RuleBase rules = PolicyPricingRules.newRuleBase();
			// The rule base and a fresh working memory are put under these names before the
			// Authenticator is created.
			Contexts.getApplicationContext().set("policyPricingRules", rules);
			Contexts.getConversationContext().set("policyPricingWorkingMemory", rules.newWorkingMemory());
			assertTrue(Component.getInstance(Authenticator.class).authenticate());
			// Comparing with a one-element list proves the rule fired exactly once and nothing
			// else was logged there.
			assertEquals(Collections.singletonList("rule fired for alice"), logged);
		} finally {
			LifecycleEx.endCall();
			Logger.getLogger(PolicyPricingRules.class.getName()).removeHandler(handler);
		}
	}
}
