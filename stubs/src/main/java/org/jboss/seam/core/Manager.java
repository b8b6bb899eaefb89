/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.core;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.jboss.seam.Component;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.contexts.Contexts;

/** The conversation of the current request. */
@Name("org.jboss.seam.core.manager")
public class Manager
{
   /** The session holds a long-running conversation's values under this prefix and its id. */
   public static final String CONVERSATION = "org.jboss.seam.conversation.";
   private static final AtomicInteger ids = new AtomicInteger();

   private String currentConversationId;
   private boolean longRunningConversation;

   public static Manager instance()
   {
      return Component.getInstance(Manager.class, Contexts.getEventContext());
   }

   /** Resumes the propagated conversation when the session holds it, else starts a temporary one. */
   public boolean restoreConversation()
   {
      String id = ConversationPropagation.instance().getConversationId();
      longRunningConversation = id != null && Contexts.getSessionContext().isSet(CONVERSATION + id);
      currentConversationId = longRunningConversation ? id : String.valueOf(ids.incrementAndGet());
      return longRunningConversation;
   }

   /** Drops what a temporary conversation left in the session. */
   public void endRequest(Map<String, Object> session)
   {
      if (!longRunningConversation) session.remove(CONVERSATION + currentConversationId);
   }

   public String getCurrentConversationId()
   {
      return currentConversationId;
   }

   public boolean isLongRunningConversation()
   {
      return longRunningConversation;
   }
}
