/*
 * Tests DemoLoginProvider through the LoginProvider interface: login succeeds only with the
 * matching password, and exists and read answer for users it knows.
 */
package org.jboss.security.idm.demo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.jboss.security.idm.LoginProvider;
import org.junit.Test;

public class DemoLoginProviderTest
{
   private final LoginProvider provider = new DemoLoginProvider();

   @Test
   public void loginComparesPasswords() throws Exception
   {
      assertTrue(provider.login("admin", "secret".getBytes()));
      assertFalse(provider.login("admin", "demo".getBytes()));
      // An unknown user gives false rather than an exception.
      assertFalse(provider.login("nobody", "demo".getBytes()));
   }

   @Test
   public void existsOnlyForUsersInTheBundle() throws Exception
   {
      assertTrue(provider.exists("demo"));
      assertTrue(provider.read("demo").isActive());
      assertFalse(provider.exists("nobody"));
   }
}
