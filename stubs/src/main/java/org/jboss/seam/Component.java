/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam;

import java.lang.reflect.Field;

import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Logger;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.contexts.Context;
import org.jboss.seam.contexts.Contexts;
import org.jboss.seam.log.Logging;

public class Component
{
   public static String getComponentName(Class<?> clazz)
   {
      Name name = clazz.getAnnotation(Name.class);
      return name == null ? null : name.value();
   }

   /**
    * Creates the component and injects its @In fields, by field name, from the
    * active contexts, and its @Logger fields with a Log.
    */
   public static <T> T getInstance(Class<T> clazz)
   {
      try
      {
         T instance = clazz.newInstance();
         for (Field field : clazz.getDeclaredFields())
         {
            field.setAccessible(true);
            if (field.isAnnotationPresent(In.class))
            {
               field.set(instance, Contexts.lookupInStatefulContexts(field.getName()));
            }
            else if (field.isAnnotationPresent(Logger.class))
            {
               field.set(instance, Logging.getLog(clazz));
            }
         }
         return instance;
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException("could not instantiate component " + getComponentName(clazz), e);
      }
   }

   /** The component held in the given context under its name, created there when missing. */
   public static <T> T getInstance(Class<T> clazz, Context context)
   {
      String name = getComponentName(clazz);
      Object instance = context.get(name);
      if (instance == null)
      {
         instance = getInstance(clazz);
         context.set(name, instance);
      }
      return clazz.cast(instance);
   }
}
