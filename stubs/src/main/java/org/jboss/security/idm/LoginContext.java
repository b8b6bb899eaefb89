/* Stand-in for the JBoss IDM API (not served by Maven Central); not JBoss IDM itself. */
package org.jboss.security.idm;

/** What the identity manager tells a provider about a single sign-on login. */
public class LoginContext
{
}
