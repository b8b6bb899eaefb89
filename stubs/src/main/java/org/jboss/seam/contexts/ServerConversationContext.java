/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.contexts;

import java.util.HashMap;
import java.util.Map;

import org.jboss.seam.ScopeType;
import org.jboss.seam.core.Manager;

/** The conversation context, kept in the session between the requests of a long-running conversation. */
public class ServerConversationContext extends BasicContext
{
   private final Map<String, Object> session;

   public ServerConversationContext(Map<String, Object> session)
   {
      super(ScopeType.CONVERSATION);
      this.session = session;
   }

   private String key()
   {
      return Manager.CONVERSATION + Manager.instance().getCurrentConversationId();
   }

   /** Stores the values in the session. */
   public void flush()
   {
      // Saves one map copy, unlike Seam, which keys each variable separately.
      session.put(key(), new HashMap<String, Object>(values));
   }

   /** Reads back the values that an earlier request stored in the session. */
   public void unflush()
   {
      Map<String, Object> stored = (Map<String, Object>) session.get(key());
      if (stored != null) values.putAll(stored);
   }
}
