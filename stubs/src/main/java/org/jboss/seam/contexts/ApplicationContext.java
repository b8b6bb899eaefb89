/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.contexts;

import java.util.Map;

import org.jboss.seam.ScopeType;

public class ApplicationContext extends BasicContext
{
   public ApplicationContext(Map<String, Object> values)
   {
      super(ScopeType.APPLICATION, values);
   }
}
