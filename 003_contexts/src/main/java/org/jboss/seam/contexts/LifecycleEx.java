package org.jboss.seam.contexts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jboss.seam.Component;
import org.jboss.seam.ScopeType;
import org.jboss.seam.core.Manager;
import org.jboss.seam.log.Log;
import org.jboss.seam.log.Logging;

/**
 * Life Cycle cource for easy calls to EJB in plan JSE mode
 */
public class LifecycleEx {
    private static String NULL_APP_NAME = "LifecycleEx.NULL.APPNAME";

    private static Map<String,Object> defaultApplication = null;

    private static Map<String, Map<String, Object>> applications = new HashMap<String, Map<String, Object>>();

    private static List<Map<String, Object>> applicationList = new LinkedList<Map<String, Object>>();

    private static final Log log = Logging.getLog(LifecycleEx.class);


    /**
     * Register application context attribute, if name null then NULL_APP_NAME assume.
     * @param name application name
     * @param application application context attrs
     */
    public static synchronized void registerApplication(String name, Map<String, Object> application) {
        name = (name==null) ? NULL_APP_NAME : name;

        if (applications.containsKey(name)) log.warn("trying to register application '#0' again", name);
        // Dropping any earlier entry first keeps applicationList from holding the replaced map,
        // and a re-registered name moves to the end of the list.
        unregisterApplication(name);
        applications.put(name, application);
        applicationList.add(application);

        // The most recently registered application becomes the default for getApplication(name,
        // true).
        defaultApplication = application;
    }

    /**
     * Remove application context attribute, if name null then NULL_APP_NAME assume.
     * @param name application name
     */
    public static synchronized void unregisterApplication(String name) {
        name = (name==null) ? NULL_APP_NAME : name;

        Map<String,Object> app = applications.remove(name);
        if (app != null) {
            // Matching is by identity, so a different map with equal contents stays registered;
            // every list entry holding this same map is removed.
            applicationList.removeIf(registered -> registered == app);
            // The default falls back to the most recently registered remaining application, or
            // null when none is left.
            if (app == defaultApplication) if (applicationList.size() > 0)
                defaultApplication = applicationList.get(applicationList.size()-1);
                else
                    defaultApplication = null;

        }
    }

    static Map<String, Object> getApplication(String name) {
        return getApplication(name, false);
    }

    static synchronized Map<String, Object> getApplication(String name, boolean as_possible) {
        name = (name==null) ? NULL_APP_NAME : name;

        Map<String, Object> app = applications.get(name);

        // Lookup order with as_possible is: the exact name, then the default application, then
        // Lifecycle.getApplication(). Without it only the exact name counts.
        if (app == null && as_possible) {
            log.debug("name #0 not found, use default application", name);
            app = defaultApplication;
        }

        if (app == null && as_possible) {
            log.debug("default application not found, use seam Lifecycle.getApplication", name);
            app = Lifecycle.getApplication();
        }

        // This also throws when as_possible is set and every fallback yields null.
        if (app == null) throw new RuntimeException("application "+name+" not found ");

        return app;
    }

    public static void setupApplication(String name) {
        Contexts.applicationContext.set(new ApplicationContext(getApplication(name)));
    }

    public static void cleanupApplication() {
        Contexts.applicationContext.set(null);
    }


    static void clearThreadlocals() {
        Contexts.eventContext.set(null);
        Contexts.pageContext.set(null);
        Contexts.sessionContext.set(null);
        Contexts.conversationContext.set(null);
        Contexts.businessProcessContext.set(null);
        Contexts.applicationContext.set(null);
    }

    /**
     * Same as beginCall(appname, false)
     */
    public static void beginCall(String appname) {
        beginCall(appname, false);
    }

    /**
     * Need for call EJB's in SEAM context in pure call mode
     * Set all context to ready state
     */
    public static void beginCall(String appname, boolean as_possible) {
        log.debug(">>> Begin call #0",appname);
        // The application lookup runs first, so if it throws, none of the other contexts are set
        // for this call.
        Contexts.applicationContext.set(new ApplicationContext(getApplication(appname, as_possible)));

        Contexts.eventContext.set(new BasicContext(ScopeType.EVENT));
        Contexts.sessionContext.set(new BasicContext(ScopeType.SESSION));
        Contexts.conversationContext.set(new BasicContext(ScopeType.CONVERSATION));
        Contexts.businessProcessContext.set(new BusinessProcessContext());
    }

    /**
     * Clear all thread local variables and checks that long-running conversations are ended
     * it used with beginCall calm
     */
    public static void endCall() {
        try {
            // The session context is destroyed here explicitly before the remaining contexts are
            // flushed and destroyed.
            Contexts.destroy( Contexts.getSessionContext() );
            Contexts.flushAndDestroyContexts();

            // This check runs after the contexts are destroyed; if it throws, the finally block
            // still clears the thread locals.
            if (Manager.instance().isLongRunningConversation()) {
                throw new IllegalStateException("Do not start long-running conversations in direct calls to EJBs");
            }
        } finally {
            // Runs even when destruction fails, so a pooled thread never keeps contexts from an
            // earlier call.
            clearThreadlocals();
            log.debug("<<< End call");
        }
    }

    /**
     * Create wrapper for EventContext for added some prepared values in standart Context mechanism.
     * For example:
     * Contexts.getEventContext().set("someAttribute", someObject)
     */
    public static void wrapEventContext(Map<String,Object> context) {
        if ( !Contexts.isEventContextActive() ) throw new IllegalStateException("Event context is not active");
        Context evtCtx = Contexts.getEventContext();
        Contexts.eventContext.set(new ContextWrapper(ScopeType.EVENT, context, evtCtx));
    }

    /**
     * Delete wrapper for EventContext and reestablish original EventContext
     */
    public static void unwrapEventContext() {
        Context evtCtx = Contexts.getEventContext();
        // Only one wrapper level is removed per call, so nested wraps need one unwrap each.
        if ( evtCtx instanceof ContextWrapper ) {
            Contexts.eventContext.set(((ContextWrapper)evtCtx).context);
        }
    }

    /**
     * Object wrapper, it store varible in three in given map or in own base context.
     * it used on set() for change variable in own base context
     * on get() for read variable from given context or from own base context if not found in given map
     */
    public static class ContextWrapper implements Context, Serializable {
        private static final long serialVersionUID = 1L;
        Context context;
        ScopeType scope;
        Map<String,Object> map;

        protected ContextWrapper(ScopeType scope, Map<String,Object> map, Context context) {
            this.scope = scope;
            this.map = map;
            this.context = context;
        }

        public void flush() {
            context.flush();
        }

        public Object get(String name) {
            // A key mapped to null in the given map falls through to the base context.
            Object obj = map.get(name);
            return (obj!=null) ? obj : context.get(name);
        }

        public ScopeType getType() {
            return scope;
        }

        public Object get(Class clazz) {
            return get( Component.getComponentName(clazz) );
        }

        public String[] getNames() {

            ArrayList<String> keys = new ArrayList<String>();
            for(String key : map.keySet()) keys.add(key);
            // A name present in both the map and the base context appears twice.
            for(String key : context.getNames()) keys.add(key);
            return keys.toArray(new String[keys.size()]);
        }

        public boolean isSet(String name) {
            return map.containsKey(name) || context.isSet(name);
        }

        public void remove(String name) {
            if (map.containsKey(name)) map.remove(name);
            // A name is removed from both places, so a base value cannot reappear through get().
            if (context.isSet(name)) context.remove(name);
        }

        public void set(String name, Object value) {
            // Only keys already in the map are written there; new names always go to the base
            // context.
            if (map.containsKey(name))
                map.put(name, value);
            else
                context.set(name, value);
        }

        public String toString() {
            return "ContextWrapper("+scope+")";
        }
    }

}
