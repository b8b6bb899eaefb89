/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.servlet;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A map view over the attributes of a servlet object. */
abstract class AttributeMap extends AbstractMap<String, Object>
{
   abstract Enumeration<String> names();

   abstract Object attribute(String name);

   abstract void attribute(String name, Object value);

   abstract void removeAttribute(String name);

   public Object get(Object key)
   {
      return attribute((String) key);
   }

   public Object put(String key, Object value)
   {
      Object old = attribute(key);
      attribute(key, value);
      return old;
   }

   public Object remove(Object key)
   {
      Object old = attribute((String) key);
      removeAttribute((String) key);
      return old;
   }

   public Set<Entry<String, Object>> entrySet()
   {
      Map<String, Object> entries = new HashMap<String, Object>();
      for (String name : Collections.list(names())) entries.put(name, attribute(name));
      return entries.entrySet();
   }
}
