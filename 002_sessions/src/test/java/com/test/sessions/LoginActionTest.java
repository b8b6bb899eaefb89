/*
 * Checks that LoginAction, created through Component inside a call begun on an unnamed application
 * with an empty map, authenticates and queues a JavaScript alert on the mock FacesContext from
 * AbstractJsfTestCase.
 */
package com.test.sessions;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.jboss.seam.Component;
import org.jboss.seam.contexts.Contexts;
import org.jboss.seam.contexts.LifecycleEx;
import org.junit.Test;

import com.icesoft.faces.context.effects.JavascriptContext;
import com.test.sessions.interfaces.Login;

public class LoginActionTest extends AbstractJsfTestCase {

	@Test
	public void authenticateQueuesTheAlert() {
		LifecycleEx.registerApplication(null, new HashMap<String, Object>());
		LifecycleEx.beginCall(null);
		try {
			// beginCall has just created the event context, so the mock FacesContext can only be
			// stored under the name facesContext after it, and before the component is created.
			Contexts.getEventContext().set("facesContext", facesContext);
			Login login = Component.getInstance(LoginAction.class);
			assertTrue(login.authenticate());
			assertTrue(JavascriptContext.getJavascriptCalls(facesContext).startsWith("alert('nusseis');"));
		} finally {
			// endCall sits in finally so the thread's contexts are cleared even when an assertion
			// fails.
			LifecycleEx.endCall();
		}
	}
}
