/*
 * Exercises ServletLifecycleEx against MyFaces mock servlet objects: beginRequest() registers the
 * mock servlet context as application web and begins a request on a mock request tied to a mock
 * session, and unregister() removes it. The tests show that the application, event and session
 * contexts read and write the servlet context, request and session attributes, that endRequest
 * closes the contexts and acts on an invalidated session, how transactions end, and which
 * conversations stay in the session.
 */
package org.jboss.seam.contexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Map;

import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpSession;
import org.apache.myfaces.test.mock.MockServletContext;
import org.jboss.seam.core.Manager;
import org.jboss.seam.transaction.Transaction;
import org.jboss.seam.web.Session;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServletLifecycleExTest {

    /**
     * The session is built on the servlet context and the request on the session, so every context
     * the request opens maps onto one of these three objects.
     */
    private final MockServletContext servletContext = new MockServletContext();
    private final MockHttpSession session = new MockHttpSession(servletContext);
    private final MockHttpServletRequest request = new MockHttpServletRequest(session);

    @Before
    public void beginRequest() {
        servletContext.setAttribute("setting", "on");
        ServletLifecycleEx.registerApplication("web", servletContext);
        ServletLifecycleEx.beginRequest("web", request);
    }

    @After
    public void unregister() {
        ServletLifecycleEx.unregisterApplication("web");
    }

    @Test
    public void requestContextsAreTheServletAttributes() {
        assertEquals("on", Contexts.getApplicationContext().get("setting"));
        Contexts.getEventContext().set("event", 1);
        Contexts.getSessionContext().set("session", 2);
        assertEquals(1, request.getAttribute("event"));
        assertEquals(2, session.getAttribute("session"));
        // Ending the request removes the thread's event context but leaves the session attributes
        // in place.
        ServletLifecycleEx.endRequest(request);
        assertFalse(Contexts.isEventContextActive());
        assertEquals(2, session.getAttribute("session"));
    }

    @Test
    public void endRequestInvalidatesInvalidatedSession() {
        // After Seam's Session is invalidated, endRequest invalidates the mock HttpSession too,
        // whose getAttribute then throws IllegalStateException.
        Session.getInstance().invalidate();
        ServletLifecycleEx.endRequest(request);
        try {
            session.getAttribute("session");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void transactionIsCommittedOrRolledBack() {
        // Before the request a transaction is begun; afterwards false commits it, leaving it
        // inactive and not rolled back, and true rolls it back.
        ServletLifecycleEx.handleTransactionsBeforeRequest();
        assertTrue(Transaction.instance().isActive());
        ServletLifecycleEx.handleTransactionsAfterRequest(false);
        assertFalse(Transaction.instance().isActive());
        assertFalse(Transaction.instance().isRolledBackOrMarkedRollback());
        ServletLifecycleEx.handleTransactionsBeforeRequest();
        ServletLifecycleEx.handleTransactionsAfterRequest(true);
        assertTrue(Transaction.instance().isRolledBackOrMarkedRollback());
        ServletLifecycleEx.endRequest(request);
    }

    @Test
    public void longRunningConversationIsRestoredAndKept() {
        // The stored map is immutable, so setting added below only works if the restored
        // conversation context holds its own copy of the values.
        session.setAttribute(Manager.CONVERSATION + "7", Collections.singletonMap("kept", "yes"));
        ServletLifecycleEx.restoreConversation("7", request);
        assertTrue(Manager.instance().isLongRunningConversation());
        assertEquals("yes", Contexts.conversationContext.get().get("kept"));
        Contexts.conversationContext.get().set("added", "too");
        // For a long-running conversation, handleConversationAfterRequest followed by endRequest
        // writes the context back under the same session key, now with added.
        ServletLifecycleEx.handleConversationAfterRequest(request);
        ServletLifecycleEx.endRequest(request);
        assertEquals("too", ((Map<?, ?>) session.getAttribute(Manager.CONVERSATION + "7")).get("added"));
    }

    @Test
    public void temporaryConversationIsDropped() {
        // A null id starts a new temporary conversation; its id is read so the session can be
        // checked under its key.
        ServletLifecycleEx.restoreConversation(null, request);
        String id = Manager.instance().getCurrentConversationId();
        assertFalse(Manager.instance().isLongRunningConversation());
        Contexts.conversationContext.get().set("added", "too");
        ServletLifecycleEx.handleConversationAfterRequest(request);
        ServletLifecycleEx.endRequest(request);
        // A temporary conversation is not stored in the session, so nothing is found under its
        // key.
        assertNull(session.getAttribute(Manager.CONVERSATION + id));
    }
}
