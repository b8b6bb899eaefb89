/*
 * Authenticates users against the "users" resource bundle, where each key is a user name and its
 * value is that user's password. Reading builds an active Identity carrying the name and password
 * bytes. Existence checks rely on read throwing MissingResourceException for unknown names, and
 * login compares stored and supplied passwords as text after that check.
 */
package org.jboss.security.idm.demo;

import java.security.Principal;
import java.util.Collection;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import org.jboss.security.idm.Identity;
import org.jboss.security.idm.IdentityException;
import org.jboss.security.idm.LoginContext;
import org.jboss.security.idm.LoginProvider;

/**
 * An example login provider.
 * 
 */
public class DemoLoginProvider implements LoginProvider
{
   private String id = null;
   private ResourceBundle users = null;
   
   public DemoLoginProvider()
   {
      // Loaded once per provider; getBundle throws MissingResourceException when no "users" bundle
      // is found.
      users = ResourceBundle.getBundle("users");
   }
   
   public String getId() throws IdentityException
   {
      return id;
   }
   
   public void setId(String id) throws IdentityException
   {
      this.id = id;
   }
   
   public void setProperties(Properties p) throws IdentityException
   {
   }
   
   public Identity read(Principal p) throws IdentityException
   {
      return read(p.getName());
   }
   
   public Identity read(String name) throws IdentityException
   {
      Identity identity = new Identity();
      // Throws MissingResourceException for a name absent from the bundle, which exists depends
      // on.
      String password = users.getString(name);
      identity.setUserName(name);
      identity.setPassword(password.getBytes());
      identity.setActive(true);
      return identity;
   }
   
   public boolean exists(Principal p) throws IdentityException
   {
      return exists(p.getName());
   }
   
   public boolean exists(String name) throws IdentityException
   {
      try
      {
         // An Identity is always built on success, so reaching this line means the user is
         // present.
         return read(name) != null;
      }
      catch (MissingResourceException e)
      {
         // user not present in the bundle
         return false;
      }
   }
   
   public boolean login(Principal p, byte[] password) throws IdentityException
   {
      return login(p.getName(), password);
   }
   
   public boolean login(String name, byte[] password) throws IdentityException
   {
      if (!exists(name))
         return false;
      String pw = new String(read(name).getPassword());
      // Both sides are decoded with the platform default charset, so bundle value "secret" matches
      // password bytes of "secret".
      return pw.equals(new String(password));
   }
   
   public Collection readAllRoles() throws IdentityException
   {
      return null;
   }

   public void processSSOLoginNotification(LoginContext loginContext) throws IdentityException
   {
   }
}
