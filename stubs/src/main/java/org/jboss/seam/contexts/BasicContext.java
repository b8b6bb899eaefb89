/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.contexts;

import java.util.HashMap;
import java.util.Map;

import org.jboss.seam.Component;
import org.jboss.seam.ScopeType;

/** A context whose values live in a map. */
public class BasicContext implements Context
{
   private final ScopeType scope;
   protected final Map<String, Object> values;

   public BasicContext(ScopeType scope)
   {
      this(scope, new HashMap<String, Object>());
   }

   public BasicContext(ScopeType scope, Map<String, Object> values)
   {
      this.scope = scope;
      this.values = values;
   }

   public Object get(String name)
   {
      return values.get(name);
   }

   public Object get(Class clazz)
   {
      return get(Component.getComponentName(clazz));
   }

   public boolean isSet(String name)
   {
      return values.containsKey(name);
   }

   public void set(String name, Object value)
   {
      values.put(name, value);
   }

   public void remove(String name)
   {
      values.remove(name);
   }

   public String[] getNames()
   {
      return values.keySet().toArray(new String[0]);
   }

   public ScopeType getType()
   {
      return scope;
   }

   public void flush()
   {
   }

   public String toString()
   {
      return scope + " context " + values.keySet();
   }
}
