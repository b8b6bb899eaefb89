/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.servlet;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public class ServletRequestSessionMap extends AttributeMap
{
   private final HttpServletRequest source;

   public ServletRequestSessionMap(HttpServletRequest source)
   {
      this.source = source;
   }

   Enumeration<String> names()
   {
      return source.getSession().getAttributeNames();
   }

   Object attribute(String name)
   {
      return source.getSession().getAttribute(name);
   }

   void attribute(String name, Object value)
   {
      source.getSession().setAttribute(name, value);
   }

   void removeAttribute(String name)
   {
      source.getSession().removeAttribute(name);
   }
}
