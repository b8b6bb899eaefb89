/*
 * Implements ServletLogger by forwarding each event to the wrapped JBoss Logging Logger, with the
 * passed objects filling the %s placeholders of a fixed message text. Servlet context, request and
 * response lifecycle events are logged at trace level, while the integration status and missing
 * BeanManager messages are logged at info level. Each text is a private constant read only through
 * a protected $str method. A subclass can therefore override the wording, while the public final
 * methods keep the level and the arguments fixed.
 */
package org.jboss.seam.servlet.support;

import java.io.Serializable;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.jboss.logging.Logger;

/**
 * Warning this class consists of generated code.
 *
 */
public class ServletLogger_$logger implements Serializable, ServletLogger {

    private static final long serialVersionUID = 1L;

    /**
     * Set once in the constructor and shared by every log method; it is never checked for null, so
     * a null Logger surfaces as a NullPointerException on the first call.
     */
    protected final Logger log;

    public ServletLogger_$logger(Logger log) {
        this.log = log;
    }    

    private static final String servletContextInitialized = "Servlet context initialized: %s";
    private static final String catchIntegrationEnabled = "Catch Integration for Servlets enabled";
    private static final String catchIntegrationDisabledNoBeanManager = "Could not locate CDI BeanManager. Catch Integration for Servlets disabled";
    private static final String skippingEventNoBeanManager = "CDI BeanManager cannot be found. Not sending event %s with qualifiers %s";
    private static final String servletRequestDestroyed = "Servlet request destroyed: %s";
    private static final String servletContextDestroyed = "Servlet context destroyed: %s";
    private static final String servletRequestInitialized = "Servlet request initialized: %s";
    private static final String servletResponseInitialized = "Servlet response initialized: %s";
    private static final String servletResponseDestroyed = "Servlet response destroyed: %s";

    /**
     * The context fills the single %s through its toString, so the logged text depends on the
     * container's ServletContext implementation.
     */
    public final void servletContextInitialized(ServletContext ctx) {
        log.tracef(servletContextInitialized$str(), ctx);
    }

    protected String servletContextInitialized$str() {
        return servletContextInitialized;
    }

    public final void catchIntegrationEnabled() {
        // The text has no placeholders and infof gets no arguments, so the message is logged
        // exactly as written.
        log.infof(catchIntegrationEnabled$str());
    }

    protected String catchIntegrationEnabled$str() {
        return catchIntegrationEnabled;
    }

    public final void catchIntegrationDisabledNoBeanManager() {
        log.infof(catchIntegrationDisabledNoBeanManager$str());
    }

    protected String catchIntegrationDisabledNoBeanManager$str() {
        return catchIntegrationDisabledNoBeanManager;
    }

    /**
     * The payload fills the first %s and the qualifiers list the second, in that order; the list
     * appears in the log as its toString, for example [] when it is empty.
     */
    public final void skippingEventNoBeanManager(Object payload, List qualifiers) {
        log.infof(skippingEventNoBeanManager$str(), payload, qualifiers);
    }

    protected String skippingEventNoBeanManager$str() {
        return skippingEventNoBeanManager;
    }

    public final void servletRequestDestroyed(ServletRequest request) {
        log.tracef(servletRequestDestroyed$str(), request);
    }

    protected String servletRequestDestroyed$str() {
        return servletRequestDestroyed;
    }

    public final void servletContextDestroyed(ServletContext ctx) {
        log.tracef(servletContextDestroyed$str(), ctx);
    }

    protected String servletContextDestroyed$str() {
        return servletContextDestroyed;
    }

    public final void servletRequestInitialized(ServletRequest request) {
        log.tracef(servletRequestInitialized$str(), request);
    }

    protected String servletRequestInitialized$str() {
        return servletRequestInitialized;
    }

    public final void servletResponseInitialized(ServletResponse response) {
        log.tracef(servletResponseInitialized$str(), response);
    }

    protected String servletResponseInitialized$str() {
        return servletResponseInitialized;
    }

    /**
     * Like the other lifecycle methods, this logs at trace level, so nothing appears unless trace
     * is enabled for the wrapped logger.
     */
    public final void servletResponseDestroyed(ServletResponse response) {
        log.tracef(servletResponseDestroyed$str(), response);
    }

    protected String servletResponseDestroyed$str() {
        return servletResponseDestroyed;
    }

}
