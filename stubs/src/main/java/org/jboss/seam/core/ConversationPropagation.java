/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.core;

import org.jboss.seam.Component;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.contexts.Contexts;

/** The conversation id that the request asks for. */
@Name("org.jboss.seam.core.conversationPropagation")
public class ConversationPropagation
{
   private String conversationId;

   public static ConversationPropagation instance()
   {
      return Component.getInstance(ConversationPropagation.class, Contexts.getEventContext());
   }

   public String getConversationId()
   {
      return conversationId;
   }

   public void setConversationId(String conversationId)
   {
      this.conversationId = conversationId;
   }
}
