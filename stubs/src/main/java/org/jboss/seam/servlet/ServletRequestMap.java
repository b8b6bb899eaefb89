/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.servlet;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public class ServletRequestMap extends AttributeMap
{
   private final HttpServletRequest source;

   public ServletRequestMap(HttpServletRequest source)
   {
      this.source = source;
   }

   Enumeration<String> names()
   {
      return source.getAttributeNames();
   }

   Object attribute(String name)
   {
      return source.getAttribute(name);
   }

   void attribute(String name, Object value)
   {
      source.setAttribute(name, value);
   }

   void removeAttribute(String name)
   {
      source.removeAttribute(name);
   }
}
