/*
 * Gives this Java class behaviour that lives in Clojure functions. The static initializer loads
 * the garbelia.server namespace before any method runs. Each method looks up its var at call time,
 * so redefining a var changes behaviour without reloading the class.
 */
package garbelia;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Forwards each method to the matching var in the garbelia.server namespace,
// falling back to Object's behaviour when the var is unbound.
public class server
{
   /**
    * Interning creates each var even if the namespace never defines it; isBound then reports
    * false.
    */
   private static final Var mainVar =
         Var.internPrivate("garbelia.server", "-main");
   private static final Var equalsVar =
         Var.internPrivate("garbelia.server", "-equals");
   private static final Var toStringVar =
         Var.internPrivate("garbelia.server", "-toString");
   private static final Var hashCodeVar =
         Var.internPrivate("garbelia.server", "-hashCode");
   private static final Var cloneVar =
         Var.internPrivate("garbelia.server", "-clone");
   static
   {
      try
      {
         Util.loadWithClass("/garbelia/server", server.class);
      }
      catch(Throwable thr)
      {
         // rethrow always throws, so this throw is never reached and only lets the initializer
         // compile.
         throw rethrow(thr);
      }
   }

   @Override
   public boolean equals(Object obj)
   {
      Object ret = equalsVar.isBound() ? equalsVar.get() : null;
      // The function gets this and obj and must return a Boolean, since a nil result fails on
      // unboxing.
      return (ret != null) ? (Boolean) ((IFn) ret).invoke(this, obj)
            : super.equals(obj);
   }

   public String toString()
   {
      Object ret = toStringVar.isBound() ? toStringVar.get() : null;
      return (ret != null) ? (String) ((IFn) ret).invoke(this)
            : super.toString();
   }

   public int hashCode()
   {
      Object ret = hashCodeVar.isBound() ? hashCodeVar.get() : null;
      // Any Number is truncated by intValue, e.g. a Long 4294967297 becomes 1.
      return (ret != null) ? ((Number) ((IFn) ret).invoke(this)).intValue()
            : super.hashCode();
   }

   public Object clone() throws CloneNotSupportedException
   {
      Object ret = cloneVar.isBound() ? cloneVar.get() : null;
      return (ret != null) ? ((IFn) ret).invoke(this)
            : super.clone();
   }

   public static void main(String[] args)
   {
      Object ret = mainVar.isBound() ? mainVar.get() : null;
      // Each string becomes a separate argument; an empty array seqs to null, so -main is called
      // with none.
      if (ret != null)
         ((IFn) ret).applyTo(RT.seq(args));
      else
         throw new UnsupportedOperationException(
               "garbelia.server/-main not defined");
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable x)
         throws T
   {
      // The cast to T is unchecked, so x propagates as is without being declared.
      throw (T) x;
   }
}
