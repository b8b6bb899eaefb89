/*
 * Declares the same nine logging calls, with the same signatures, as ServletLog in the servlet log
 * package. LoggingExample obtains it under the category "support" and calls only
 * catchIntegrationEnabled.
 */
package org.jboss.seam.servlet.support;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public interface ServletLogger {
    void catchIntegrationEnabled();

    void catchIntegrationDisabledNoBeanManager();

    void servletContextInitialized(ServletContext ctx);

    void servletResponseDestroyed(ServletResponse response);

    void servletContextDestroyed(ServletContext ctx);

    void servletRequestInitialized(ServletRequest request);

    void skippingEventNoBeanManager(Object payload, List qualifiers);

    void servletResponseInitialized(ServletResponse response);

    void servletRequestDestroyed(ServletRequest request);
}
