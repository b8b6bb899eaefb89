/* Stand-in for the JBoss IDM API (not served by Maven Central); not JBoss IDM itself. */
package org.jboss.security.idm;

public class IdentityException extends Exception
{
}
