/* Stand-in for the JBoss IDM API (not served by Maven Central); not JBoss IDM itself. */
package org.jboss.security.idm;

import java.security.Principal;
import java.util.Collection;
import java.util.Properties;

/** A source of identities that the identity manager logs users in against. */
public interface LoginProvider
{
   String getId() throws IdentityException;

   void setId(String id) throws IdentityException;

   void setProperties(Properties p) throws IdentityException;

   Identity read(Principal p) throws IdentityException;

   Identity read(String name) throws IdentityException;

   boolean exists(Principal p) throws IdentityException;

   boolean exists(String name) throws IdentityException;

   boolean login(Principal p, byte[] password) throws IdentityException;

   boolean login(String name, byte[] password) throws IdentityException;

   Collection readAllRoles() throws IdentityException;

   void processSSOLoginNotification(LoginContext loginContext) throws IdentityException;
}
