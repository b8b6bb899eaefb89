/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.web;

import java.io.Serializable;

import org.jboss.seam.Component;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.contexts.Contexts;

/** The Seam session, which the application may invalidate. */
@Name("org.jboss.seam.web.session")
public class Session implements Serializable
{
   private boolean invalid;

   public static Session getInstance()
   {
      return Contexts.getSessionContext() == null ? null
               : Component.getInstance(Session.class, Contexts.getSessionContext());
   }

   public void invalidate()
   {
      invalid = true;
   }

   public boolean isInvalid()
   {
      return invalid;
   }
}
