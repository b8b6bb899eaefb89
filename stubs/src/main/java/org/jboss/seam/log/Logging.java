/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.log;

import java.util.logging.Logger;

public class Logging
{
   public static Log getLog(Class<?> clazz)
   {
      return new Log(Logger.getLogger(clazz.getName()));
   }
}
