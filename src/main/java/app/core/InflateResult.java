/*
 * Value holder for one view inflation: the created view, the tag name, the context and the
 * attribute set. Equality and hashing go field by field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class InflateResult {
   public final View view;
   public final String name;
   public final Context context;
   public final AttributeSet attrs;

   // главный конструктор
   public InflateResult(View view, String name, Context context, AttributeSet attrs) {
      // name and context must be non-null. view and attrs may be null, and equals and hashCode
      // treat null as an ordinary value.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(context, "context");
       // присваиваем значения которые пришли в конструктор
      this.view = view;
      this.name = name;
      this.context = context;
      this.attrs = attrs;
   }

   @Override
   public final boolean equals(Object objToСompare) {
      if (this == objToСompare) {
         return true;
      } else {
         if (!(objToСompare instanceof InflateResult)) {
            return false;
         } else {
            InflateResult other = (InflateResult)objToСompare;
            View thisView = this.view;
            View compareView = other.view;
            // Fields are compared in the order view, name, context, attrs, and the first mismatch
            // returns false. areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(thisView, compareView)) {
               return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
               return false;
            } else if (!Intrinsics.areEqual(this.context, other.context)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.attrs, other.attrs);
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int thishash = this.view != null ? this.view.hashCode() : 0;
      int thishash1 = HashHelper.combine(thishash * 31, 31, this.name);
      // context is hashed without a null check, which the constructor's non-null check allows. A
      // null view or null attrs contributes 0.
      int thishash2 = (this.context.hashCode() + thishash1) * 31;
      AttributeSet thishash3 = this.attrs;
      return thishash2 + (thishash3 != null ? thishash3.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "InflateResult(view=" + this.view + ", name=" + this.name + ", context=" + this.context + ", attrs=" + this.attrs + ")";
   }
}
