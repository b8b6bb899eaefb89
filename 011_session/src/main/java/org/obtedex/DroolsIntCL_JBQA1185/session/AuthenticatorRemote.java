/*
 * Declares one argument-free authentication check that returns a boolean result.
 */
package org.obtedex.DroolsIntCL_JBQA1185.session;

public interface AuthenticatorRemote {

	public boolean authenticate();
}
