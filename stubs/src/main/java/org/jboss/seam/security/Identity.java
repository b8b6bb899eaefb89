/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.security;

import java.io.Serializable;

import org.jboss.seam.Component;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.contexts.Contexts;

/** Who is logged in, in the current session. */
@Name("org.jboss.seam.security.identity")
public class Identity implements Serializable
{
   private String username;

   public static Identity instance()
   {
      // Unlike Seam, no check for an active session context.
      return Component.getInstance(Identity.class, Contexts.getSessionContext());
   }

   public String getUsername()
   {
      return username;
   }

   public void setUsername(String username)
   {
      this.username = username;
   }
}
