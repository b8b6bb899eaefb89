/*
 * Exercises LifecycleEx, which keeps named application maps and opens and closes the thread's Seam
 * contexts around a call. Each test registers the maps filled in name(), and unregister() removes
 * both and sets Lifecycle's application map to null, so no fallback leaks from one test into the
 * next. The tests cover which contexts a call opens, how a name resolves to an application, the
 * refusal to end a long-running conversation, and the event-context wrapper.
 */
package org.jboss.seam.contexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.jboss.seam.core.ConversationPropagation;
import org.jboss.seam.core.Manager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LifecycleExTest {

    private final Map<String, Object> first = new HashMap<String, Object>();
    private final Map<String, Object> second = new HashMap<String, Object>();

    @Before
    public void name() {
        first.put("name", "first");
        second.put("name", "second");
    }

    @After
    public void unregister() {
        LifecycleEx.unregisterApplication("first");
        LifecycleEx.unregisterApplication("second");
        Lifecycle.beginApplication(null);
    }

    /**
     * getApplication must throw a RuntimeException whose message is exactly "application <name>
     * not found ", trailing space included; fail() catches the case where it returns instead.
     */
    private static void assertNotFound(String name, boolean asPossible) {
        try {
            LifecycleEx.getApplication(name, asPossible);
            fail();
        } catch (RuntimeException e) {
            assertEquals("application " + name + " not found ", e.getMessage());
        }
    }

    /**
     * beginCall opens an application context over the registered map plus session, conversation
     * and business-process contexts; endCall leaves neither an event nor an application context on
     * the thread.
     */
    @Test
    public void callRunsInTheRegisteredApplication() {
        first.put("setting", "on");
        LifecycleEx.registerApplication("first", first);
        LifecycleEx.beginCall("first");
        assertEquals("on", Contexts.getApplicationContext().get("setting"));
        assertNotNull(Contexts.getSessionContext());
        assertNotNull(Contexts.conversationContext.get());
        assertNotNull(Contexts.businessProcessContext.get());
        LifecycleEx.endCall();
        assertFalse(Contexts.isEventContextActive());
        assertNull(Contexts.getApplicationContext());
    }

    @Test
    public void applicationFallsBackToDefaultThenLifecycle() {
        // Nothing is registered and Lifecycle's map is null, so even asPossible=true has nothing
        // to fall back to.
        assertNotFound("first", true);
        Lifecycle.beginApplication(first);
        // With asPossible=true an unknown name falls back to Lifecycle's map, while false throws,
        // as the next line checks.
        assertSame(first, LifecycleEx.getApplication("first", true));
        assertNotFound("first", false);
        LifecycleEx.registerApplication("second", second);
        // Once any application is registered it becomes the default, and an unknown name resolves
        // to it ahead of Lifecycle's map.
        assertSame(second, LifecycleEx.getApplication("first", true));
        assertSame(second, LifecycleEx.getApplication("second"));
    }

    @Test
    public void unregisteringDefaultFallsBackToLastRegistered() {
        LifecycleEx.registerApplication("first", first);
        LifecycleEx.registerApplication("second", second);
        // Removing the latest registration makes the earlier one the default again, which a null
        // name resolves to.
        LifecycleEx.unregisterApplication("second");
        assertSame(first, LifecycleEx.getApplication(null, true));
        LifecycleEx.unregisterApplication("first");
        // Lifecycle's map is null here, so with both names unregistered the lookup fails.
        assertNotFound("first", true);
    }

    @Test
    public void endCallRefusesLongRunningConversation() {
        LifecycleEx.registerApplication("first", first);
        LifecycleEx.beginCall("first");
        // A conversation map is stored in the session under Manager.CONVERSATION + "7" and id 7 is
        // requested, so restoreConversation has a stored conversation to restore.
        Contexts.getSessionContext().set(Manager.CONVERSATION + "7", new HashMap<String, Object>());
        ConversationPropagation.instance().setConversationId("7");
        Manager.instance().restoreConversation();
        try {
            // endCall throws IllegalStateException for the restored conversation, yet the event
            // context must be gone afterwards.
            LifecycleEx.endCall();
            fail();
        } catch (IllegalStateException e) {
            assertFalse(Contexts.isEventContextActive());
        }
    }

    @Test
    public void wrapperReadsMapFirstAndWritesOnlyItsNames() {
        LifecycleEx.registerApplication("first", first);
        LifecycleEx.beginCall("first");
        Context event = Contexts.getEventContext();
        event.set("a", "event");
        event.set("b", "event");
        first.put("a", "map");
        // The wrapper reads a name from the map first and falls back to the wrapped event context;
        // a write goes to the map only for names the map already holds.
        LifecycleEx.wrapEventContext(first);
        Context wrapper = Contexts.getEventContext();
        assertEquals("map", wrapper.get("a"));
        assertEquals("event", wrapper.get("b"));
        wrapper.set("a", "new");
        wrapper.set("c", "new");
        assertEquals("new", first.get("a"));
        assertFalse(first.containsKey("c"));
        LifecycleEx.unwrapEventContext();
        assertSame(event, Contexts.getEventContext());
        // The write of a went only to the map, so the original context keeps "event", while c,
        // unknown to the map, landed in the event context.
        assertEquals("event", event.get("a"));
        assertEquals("new", event.get("c"));
        LifecycleEx.endCall();
    }
}
