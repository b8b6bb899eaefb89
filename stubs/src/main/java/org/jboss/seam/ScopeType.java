/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam;

public enum ScopeType
{
   EVENT, PAGE, CONVERSATION, SESSION, BUSINESS_PROCESS, APPLICATION
}
