/* Stand-in for Seam 2 (not served by Maven Central), written from its callers; not Seam itself. */
package org.jboss.seam.transaction;

/** The transaction of the current thread. */
public class Transaction
{
   private static final ThreadLocal<Transaction> current = new ThreadLocal<Transaction>()
   {
      protected Transaction initialValue()
      {
         return new Transaction();
      }
   };

   private enum Status { NONE, ACTIVE, COMMITTED, ROLLED_BACK }

   private Status status = Status.NONE;

   public static Transaction instance()
   {
      return current.get();
   }

   public void begin()
   {
      if (isActive()) throw new IllegalStateException("transaction already active");
      status = Status.ACTIVE;
   }

   public void commit()
   {
      if (!isActive()) throw new IllegalStateException("no active transaction");
      status = Status.COMMITTED;
   }

   public void rollback()
   {
      if (!isActive()) throw new IllegalStateException("no active transaction");
      status = Status.ROLLED_BACK;
   }

   public boolean isActive()
   {
      return status == Status.ACTIVE;
   }

   /**
    * This stub has no marked-rollback state, so this equals isActive, whereas Seam also answers
    * true for a transaction marked rollback-only.
    */
   public boolean isActiveOrMarkedRollback()
   {
      return isActive();
   }

   public boolean isRolledBackOrMarkedRollback()
   {
      return status == Status.ROLLED_BACK;
   }
}
