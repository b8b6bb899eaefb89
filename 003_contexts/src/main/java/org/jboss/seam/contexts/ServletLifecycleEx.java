package org.jboss.seam.contexts;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.jboss.seam.core.ConversationPropagation;
import org.jboss.seam.core.Init;
import org.jboss.seam.core.Manager;
import org.jboss.seam.log.Log;
import org.jboss.seam.log.Logging;
import org.jboss.seam.servlet.ServletApplicationMap;
import org.jboss.seam.servlet.ServletRequestMap;
import org.jboss.seam.servlet.ServletRequestSessionMap;
import org.jboss.seam.transaction.Transaction;
import org.jboss.seam.web.ServletContexts;
import org.jboss.seam.web.Session;

public class ServletLifecycleEx {
    private static final Log log = Logging.getLog(ServletLifecycleEx.class);

    /**
     * Register application context
     */
    public static void registerApplication(String name, ServletContext context) {
        log.info("Register application context name '#0'", name);
        Map<String, Object> application = new ServletApplicationMap(context);
        LifecycleEx.registerApplication(name, application);
    }

    /**
     * Unregister application context
     */
    public static void unregisterApplication(String name) {
        log.info("Unregister application context name '#0'", name);
        LifecycleEx.unregisterApplication(name);
    }

    /**
     * Begins the servlet request, sets up the application context registered under name
     * @see #endRequest(javax.servlet.http.HttpServletRequest)
     * @param name application name to be used
     * @param request the http servlet request
     */
    public static void beginRequest(String name, HttpServletRequest request) {
        log.debug("begin web request '#0'", name);
        Contexts.eventContext.set( new EventContext( new ServletRequestMap(request) ) );
        Contexts.sessionContext.set( new SessionContext( new ServletRequestSessionMap(request) ) );
        Contexts.applicationContext.set( new ApplicationContext( LifecycleEx.getApplication(name) ) );
        Contexts.conversationContext.set(null);

        ServletContexts.instance().setRequest(request);
    }

    /**
     * Finishes the servlet request after request processing.
     * 1. calls contexts flush() and destroy() methods.
     * 2. If the session has been invalidated, removes all thread state and invalidates the http session
     * 3. remove all thread state
     * @see #beginRequest(String,javax.servlet.http.HttpServletRequest)
     * @param request the http servlet request
     */
    public static void endRequest(HttpServletRequest request) {
        log.debug("After request, destroying contexts");
        try {
			Session session = Session.getInstance();

			boolean sessionInvalid = session!=null &&
					session.isInvalid();

			Contexts.flushAndDestroyContexts();
			if (sessionInvalid) {
				LifecycleEx.clearThreadlocals();
				request.getSession().invalidate();
			}
        }
        finally {
            LifecycleEx.clearThreadlocals();
            log.debug("<<< End web request");
        }
    }


    /**
     * Handles transactions after a Servlet request.
     * @see #handleTransactionsBeforeRequest()
     *
     * @param  forceRollback  forces immediate rollback of current transaction
     */
    public static void handleTransactionsAfterRequest(boolean forceRollback) {
        if ( Init.instance().isTransactionManagementEnabled() ) {
            try {
                if ( Transaction.instance().isActive() && !forceRollback ) {
                    try {
                        log.debug("committing transaction ");
                        Transaction.instance().commit();
                    } catch (IllegalStateException e) {
                        log.warn("TX commit failed with illegal state exception. This may be because the tx timed out and was rolled back in the background.", e);
                    }
                } else if ( Transaction.instance().isRolledBackOrMarkedRollback() || forceRollback ) {
                    log.debug("rolling back transaction ");
                    Transaction.instance().rollback();
                }
            }
            catch (Exception e) {
                throw new IllegalStateException("Could not commit transaction", e);
            }
        }
    }

    /**
     * Handles transactions at the start of a Servlet request.
     *
     * @see #handleTransactionsAfterRequest(boolean)
     */
    public static void handleTransactionsBeforeRequest() {
        if ( Init.instance().isTransactionManagementEnabled() ) {
            try {
                if ( !Transaction.instance().isActiveOrMarkedRollback() ) {
                    log.debug("beginning transaction ");
                    Transaction.instance().begin();
                }
            } catch (Exception e) {
                throw new IllegalStateException("Could not start transaction", e);
            }
        }
    }

    /**
     * Tries to restore a long-running conversation and resumes the conversation context.
     * @see #handleConversationAfterRequest(javax.servlet.http.HttpServletRequest)
     */
    public static void restoreConversation(String conversationId, HttpServletRequest request) {
        ConversationPropagation.instance().setConversationId(conversationId);
        Manager mgr = Manager.instance();
        boolean conversationFound = mgr.restoreConversation();

        resumeConversation(request);
        log.debug("conversation id '#0', found '#1'", conversationId, mgr.getCurrentConversationId(), conversationFound);
    }

    private static void resumeConversation(HttpServletRequest request) {
        ServerConversationContext conversationContext = new ServerConversationContext( new ServletRequestSessionMap(request) );
        Contexts.conversationContext.set( conversationContext );
        Contexts.businessProcessContext.set( new BusinessProcessContext() );
        conversationContext.unflush();
    }

    /**
     * Handle conversation life-cycle after the Servlet request.
     * @see #restoreConversation(String,javax.servlet.http.HttpServletRequest)
     */
    public static void handleConversationAfterRequest(HttpServletRequest request) {
        Manager.instance().endRequest( new ServletRequestSessionMap(request) );
    }

}
