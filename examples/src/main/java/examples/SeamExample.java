/*
 * Runs three phases on one thread. A plain call sets, wraps and unwraps the event context. Mocked
 * JSF objects then let LoginAction and Authenticator be created as components. A servlet request
 * is then wrapped in transaction handling. Component.getInstance fills @In fields by field name,
 * searching the thread's event, page, conversation, session, business process and application
 * contexts in that order. So every value a component needs must be set before the component is
 * fetched.
 */
package examples;

import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;

import org.apache.myfaces.test.mock.MockExternalContext;
import org.apache.myfaces.test.mock.MockFacesContext;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockHttpSession;
import org.apache.myfaces.test.mock.MockServletContext;
import org.drools.RuleBase;
import org.jboss.seam.Component;
import org.jboss.seam.contexts.Context;
import org.jboss.seam.contexts.Contexts;
import org.jboss.seam.contexts.LifecycleEx;
import org.jboss.seam.contexts.ServletLifecycleEx;
import org.jboss.seam.security.Identity;
import org.jboss.seam.transaction.Transaction;
import org.obtedex.DroolsIntCL_JBQA1185.session.Authenticator;
import org.obtedex.DroolsIntCL_JBQA1185.session.PolicyPricingRules;

import com.icesoft.faces.context.effects.JavascriptContext;
import com.test.sessions.LoginAction;
import com.test.sessions.interfaces.Login;

/**
 * Does the Seam host's part for 002_sessions, 003_contexts and 011_session.
 * Arguments: a user name, then name=value pairs for the map that wraps the event context.
 */
public class SeamExample {

    public static void main(String[] args) throws Exception {
        LifecycleEx.registerApplication("example", new HashMap<String, Object>());
        LifecycleEx.beginCall("example");
        // event keeps this context object. Later sets through it go to this object, whatever
        // getEventContext returns while the map wraps it.
        Context event = Contexts.getEventContext();
        event.set("greeting", "hello");
        Map<String, Object> map = new HashMap<String, Object>();
        // Starts at 1 because args[0] is the user name. The limit 2 keeps later '=' in the value,
        // so "a=b=c" gives key "a" and value "b=c". An argument without '=' yields one element, so
        // pair[1] throws ArrayIndexOutOfBoundsException.
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            map.put(pair[0], pair[1]);
        }
        LifecycleEx.wrapEventContext(map);
        // Reads through getEventContext rather than event, so it sees whatever context the wrap
        // installed.
        for (String name : Contexts.getEventContext().getNames()) {
            System.out.println("wrapped event context: " + name + " = " + Contexts.getEventContext().get(name));
        }
        LifecycleEx.unwrapEventContext();
        System.out.println("unwrapped event context: " + Contexts.getEventContext());

        MockServletContext servletContext = new MockServletContext();
        MockHttpServletRequest request = new MockHttpServletRequest(new MockHttpSession(servletContext));
        FacesContext facesContext = new MockFacesContext(
                new MockExternalContext(servletContext, request, new MockHttpServletResponse()));
        // Set before LoginAction is fetched, so an @In field named facesContext finds it in the
        // event context.
        event.set("facesContext", facesContext);
        Login login = Component.getInstance(LoginAction.class);
        System.out.println("loginBean.authenticate(): " + login.authenticate()
                + ", javascript calls: " + JavascriptContext.getJavascriptCalls(facesContext));

        // Identity.instance() receives the user name before the rule base, the working memory and
        // Authenticator are set up.
        Identity.instance().setUsername(args[0]);
        RuleBase rules = PolicyPricingRules.newRuleBase();
        Contexts.getApplicationContext().set("policyPricingRules", rules);
        // lookupInStatefulContexts checks the conversation context before the application context.
        // A conversation value with the same name as an application value therefore wins.
        Contexts.getConversationContext().set("policyPricingWorkingMemory", rules.newWorkingMemory());
        Authenticator authenticator = Component.getInstance(Authenticator.class);
        System.out.println("authenticator.authenticate(): " + authenticator.authenticate());
        // Closes the plain call. The servlet phase below reuses the servletContext and request
        // built for the mocks.
        LifecycleEx.endCall();

        ServletLifecycleEx.registerApplication("web", servletContext);
        ServletLifecycleEx.beginRequest("web", request);
        ServletLifecycleEx.handleTransactionsBeforeRequest();
        System.out.println("transaction active: " + Transaction.instance().isActive());
        Contexts.getEventContext().set("user", args[0]);
        // Shows whether a value set in the servlet event context appears as an attribute of the
        // same request object.
        System.out.println("request attribute user: " + request.getAttribute("user"));
        ServletLifecycleEx.handleTransactionsAfterRequest(false);
        System.out.println("transaction active after commit: " + Transaction.instance().isActive());
        ServletLifecycleEx.endRequest(request);
        // Printed after endRequest to show what event context the thread holds once the request
        // has ended.
        System.out.println("event context after the request: " + Contexts.getEventContext());
    }
}
