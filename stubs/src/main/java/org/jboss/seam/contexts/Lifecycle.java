/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.contexts;

import java.util.Map;

public class Lifecycle
{
   private static Map<String, Object> application;

   public static void beginApplication(Map<String, Object> application)
   {
      // Only stores the map; Seam's beginApplication also starts the application context.
      Lifecycle.application = application;
   }

   public static Map<String, Object> getApplication()
   {
      return application;
   }
}
