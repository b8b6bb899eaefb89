/*
 * Checks the ServletLog message logger that JBoss Logging creates for category servlet: a
 * java.util.logging handler on the logger of the same name collects each record, so the test can
 * read the level and formatted text of each call, and it also checks one ServletMessages text.
 */
package org.jboss.seam.servlet.log;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.jboss.logging.Logger;
import org.jboss.logging.Messages;
import org.jboss.seam.servlet.messages.ServletMessages;
import org.junit.Test;

public class ServletLogTest {

   private final List<LogRecord> records = new ArrayList<LogRecord>();

   @Test
   public void logsAtItsLevelAndFormatsMessages() {
      // The handler sits on the java.util.logging logger named like the category, so the test
      // relies on JBoss Logging delegating to it; Level.ALL lets the trace record through.
      java.util.logging.Logger logger = java.util.logging.Logger.getLogger("servlet");
      logger.setLevel(Level.ALL);
      logger.addHandler(new Handler() {
         public void publish(LogRecord record) {
            records.add(record);
         }

         public void flush() {
         }

         public void close() {
         }
      });
      ServletLog log = Logger.getMessageLogger(ServletLog.class, "servlet");
      log.skippingEventNoBeanManager("started", Collections.singletonList("@Default"));
      // A null argument must still produce a record, the second one collected.
      log.servletRequestDestroyed(null);
      assertEquals(Level.INFO, records.get(0).getLevel());
      assertEquals("CDI BeanManager cannot be found. Not sending event started with qualifiers [@Default]",
               records.get(0).getMessage());
      // java.util.logging.Level has no TRACE constant, so the level is compared by its name.
      assertEquals("TRACE", records.get(1).getLevel().getName());
      // A null InjectionPoint is formatted as the text null.
      assertEquals("No converter available for type at @Header injection point: null",
               Messages.getBundle(ServletMessages.class).noConverterForType("Header", null));
   }
}
