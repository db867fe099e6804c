/*
 * Sequence helpers for wrapping an iterator, generating from a seed and a next function, joining
 * elements into a string, and collecting them into a list.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends SequencesBase {
   public static ItemSequence asSequence(Iterator iterator) {
      Intrinsics.checkNotNullParameter(iterator, "<this>");
      // An iterator can be walked only once, so the sequence built on it is wrapped in
      // OnceSequence.
      IteratorSequence constrainedOnce = new IteratorSequence(iterator, 2);
      return new OnceSequence(constrainedOnce);
   }

   public static ItemSequence generateSequence(Function1 nextFunction, Object seed) {
      ItemSequence sequence;
      // A null seed gives the shared empty sequence without ever calling nextFunction.
      if (seed == null) {
         sequence = EmptyChildren.EMPTY;
      } else {
         sequence = new GeneratedSequence(new ServiceProvider(seed, 29), nextFunction, 1);
      }

      return sequence;
   }

   public static String joinToString(ItemSequence sequence, String separator) {
      try {
         Intrinsics.checkNotNullParameter(sequence, "<this>");
         StringBuilder sb = new StringBuilder();
         ((Appendable)sb).append((CharSequence)"");
         int count = 0;

         for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            // The separator goes before every element but the first, so elements a, b, c joined
            // with ", " give "a, b, c".
            if (++count > 1) {
               ((Appendable)sb).append((CharSequence)separator);
            }

            NullChecks.appendElement(sb, element, null);
         }

         ((Appendable)sb).append((CharSequence)"");
         return sb.toString();
      } catch (Throwable thrown) {
         // The appends go through Appendable, which declares IOException; any throwable is
         // rethrown as it is, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public static List toList(ItemSequence sequence) {
      Iterator iterator = sequence.iterator();
      // No elements gives the shared empty list and one element a single-item list; only two or
      // more build an ArrayList.
      if (!iterator.hasNext()) {
         return EmptyListHolder.EMPTY;
      }
      Object first = iterator.next();
      if (!iterator.hasNext()) {
         return CollectUtil.listOf(first);
      } else {
         ArrayList arrayList = new ArrayList();
         arrayList.add(first);
         do {
            arrayList.add(iterator.next());
         } while (iterator.hasNext());
         return arrayList;
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
