/* Stand-in for the JBoss IDM API (not served by Maven Central); not JBoss IDM itself. */
package org.jboss.security.idm;

public class Identity
{
   private String userName;
   private byte[] password;
   private boolean active;

   public String getUserName()
   {
      return userName;
   }

   public void setUserName(String userName)
   {
      this.userName = userName;
   }

   public byte[] getPassword()
   {
      return password;
   }

   public void setPassword(byte[] password)
   {
      this.password = password;
   }

   public boolean isActive()
   {
      return active;
   }

   public void setActive(boolean active)
   {
      this.active = active;
   }
}
