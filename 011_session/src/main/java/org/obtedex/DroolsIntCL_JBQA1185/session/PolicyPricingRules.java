/*
 * Assembles the rule through the Drools API in code, not from rule source. SeamExample puts the
 * result in the application context under "policyPricingRules" and a new working memory from it in
 * the conversation context. Only then does it fetch Authenticator.
 */
package org.obtedex.DroolsIntCL_JBQA1185.session;

import org.drools.RuleBase;
import org.drools.RuleBaseFactory;
import org.drools.WorkingMemory;
import org.drools.base.ClassObjectType;
import org.drools.rule.Column;
import org.drools.rule.Package;
import org.drools.rule.Rule;
import org.drools.spi.Consequence;
import org.drools.spi.KnowledgeHelper;
import org.jboss.seam.log.Log;
import org.jboss.seam.log.Logging;
import org.jboss.seam.security.Identity;

/**
 * The rule base "policyPricingRules": one rule that fires for each Identity in
 * the working memory and logs its user name.
 */
public class PolicyPricingRules {

	private static final Log log = Logging.getLog(PolicyPricingRules.class);

	public static RuleBase newRuleBase() throws Exception {
		final Rule rule = new Rule("identity");
		// The name "identity" is the declaration that evaluate reads back to get the matched
		// object.
		rule.addPattern(new Column(0, new ClassObjectType(Identity.class), "identity"));
		rule.setConsequence(new Consequence() {
			public void evaluate(KnowledgeHelper helper, WorkingMemory workingMemory) {
				// rule is final so the anonymous Consequence can capture it and look up the bound
				// Identity.
				Identity identity = (Identity) helper.get(rule.getDeclaration("identity"));
				// Log replaces #0 with String.valueOf of the user name, so a null name logs as
				// "null".
				log.info("rule fired for #0", identity.getUsername());
			}
		});
		// The rule package is named after this class's Java package.
		Package rules = new Package(PolicyPricingRules.class.getPackage().getName());
		rules.addRule(rule);
		RuleBase ruleBase = RuleBaseFactory.newRuleBase();
		ruleBase.addPackage(rules);
		return ruleBase;
	}
}
