/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.core;

import org.jboss.seam.Component;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.contexts.Contexts;

/** The application's settings, at their defaults. */
@Name("org.jboss.seam.core.init")
public class Init
{
   private boolean transactionManagementEnabled = true;

   public static Init instance()
   {
      return Component.getInstance(Init.class, Contexts.getApplicationContext());
   }

   public boolean isTransactionManagementEnabled()
   {
      return transactionManagementEnabled;
   }
}
