/*
 * Declares logging calls for the servlet lifecycle and for integration or event-skipping
 * conditions. LoggingExample obtains an instance through jboss-logging's Logger.getMessageLogger
 * under the category "servlet".
 */
package org.jboss.seam.servlet.log;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public interface ServletLog {
   void catchIntegrationEnabled();

   void catchIntegrationDisabledNoBeanManager();

   void servletContextInitialized(ServletContext ctx);

   void servletResponseDestroyed(ServletResponse response);

   void servletContextDestroyed(ServletContext ctx);

   void servletRequestInitialized(ServletRequest request);

   /**
    * qualifiers is a raw List; LoggingExample passes every program argument here, the first one
    * also serving as payload.
    */
   void skippingEventNoBeanManager(Object payload, List qualifiers);

   void servletResponseInitialized(ServletResponse response);

   void servletRequestDestroyed(ServletRequest request);
}
