/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.contexts;

import org.jboss.seam.ScopeType;

public class BusinessProcessContext extends BasicContext
{
   public BusinessProcessContext()
   {
      super(ScopeType.BUSINESS_PROCESS);
   }
}
