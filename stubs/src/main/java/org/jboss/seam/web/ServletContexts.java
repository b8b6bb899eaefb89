/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.web;

import javax.servlet.http.HttpServletRequest;

import org.jboss.seam.Component;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.contexts.Contexts;

/** Holds the servlet request of the current event. */
@Name("org.jboss.seam.web.servletContexts")
public class ServletContexts
{
   private HttpServletRequest request;

   public static ServletContexts instance()
   {
      return Component.getInstance(ServletContexts.class, Contexts.getEventContext());
   }

   public void setRequest(HttpServletRequest request)
   {
      this.request = request;
   }
}
