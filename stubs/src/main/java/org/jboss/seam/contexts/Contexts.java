/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.contexts;

import org.jboss.seam.core.Manager;

/** The contexts of the current thread. */
public class Contexts
{
   static final ThreadLocal<Context> eventContext = new ThreadLocal<Context>();
   static final ThreadLocal<Context> pageContext = new ThreadLocal<Context>();
   static final ThreadLocal<Context> sessionContext = new ThreadLocal<Context>();
   static final ThreadLocal<Context> conversationContext = new ThreadLocal<Context>();
   static final ThreadLocal<Context> businessProcessContext = new ThreadLocal<Context>();
   static final ThreadLocal<Context> applicationContext = new ThreadLocal<Context>();

   public static Context getEventContext()
   {
      return eventContext.get();
   }

   public static Context getSessionContext()
   {
      return sessionContext.get();
   }

   public static Context getConversationContext()
   {
      return conversationContext.get();
   }

   public static Context getApplicationContext()
   {
      return applicationContext.get();
   }

   public static boolean isEventContextActive()
   {
      return eventContext.get() != null;
   }

   /** The first value of that name in the event, page, conversation, session, business process and application contexts. */
   public static Object lookupInStatefulContexts(String name)
   {
      for (ThreadLocal<Context> context : new ThreadLocal[] { eventContext, pageContext, conversationContext,
               sessionContext, businessProcessContext, applicationContext })
      {
         Object value = context.get() == null ? null : context.get().get(name);
         if (value != null) return value;
      }
      return null;
   }

   /** Ends the lifetime of everything the context holds. */
   public static void destroy(Context context)
   {
      for (String name : context.getNames()) context.remove(name);
   }

   /**
    * Stores a long-running conversation's context, destroys a temporary one and the page context;
    * the event context ends with the thread's contexts.
    */
   public static void flushAndDestroyContexts()
   {
      Context conversation = conversationContext.get();
      if (conversation != null)
      {
         if (Manager.instance().isLongRunningConversation()) conversation.flush();
         else destroy(conversation);
      }
      if (pageContext.get() != null) destroy(pageContext.get());
   }
}
