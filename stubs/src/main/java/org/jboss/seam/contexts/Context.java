/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.contexts;

import org.jboss.seam.ScopeType;

public interface Context
{
   Object get(String name);

   Object get(Class clazz);

   boolean isSet(String name);

   void set(String name, Object value);

   void remove(String name);

   String[] getNames();

   ScopeType getType();

   void flush();
}
