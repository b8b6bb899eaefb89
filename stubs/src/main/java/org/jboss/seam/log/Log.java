/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Logs a message whose #0, #1, ... stand for its parameters; a trailing Throwable is logged with it. */
public class Log
{
   private final Logger logger;

   Log(Logger logger)
   {
      this.logger = logger;
   }

   public void debug(Object message, Object... params)
   {
      log(Level.FINE, message, params);
   }

   public void info(Object message, Object... params)
   {
      log(Level.INFO, message, params);
   }

   public void warn(Object message, Object... params)
   {
      log(Level.WARNING, message, params);
   }

   private void log(Level level, Object message, Object... params)
   {
      if (!logger.isLoggable(level)) return;
      String text = String.valueOf(message);
      for (int i = params.length - 1; i >= 0; i--) text = text.replace("#" + i, String.valueOf(params[i]));
      Object last = params.length == 0 ? null : params[params.length - 1];
      logger.logp(level, logger.getName(), null, text, last instanceof Throwable ? (Throwable) last : null);
   }
}
