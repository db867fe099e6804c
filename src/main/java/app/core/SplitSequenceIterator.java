/*
 * Lazily splits a character sequence at characters accepted by the splitter's matcher, producing
 * each piece as a String. hasNext searches for and buffers the next piece. next hands that piece
 * out and resets the state, so the following hasNext searches again. The limit field caps how many
 * pieces are produced, with the last one taking the rest of the input.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitSequenceIterator implements Iterator {
   public String nextValue;
   public final SplitStrategy splitter;
   public int state;
   public int start;
   public final Trimmer delimiterConfig;
   public int limit;
   public final CharSequence input;

   public SplitSequenceIterator(SplitStrategy splitter, StyleTable delimiter, CharSequence input) {
      this.splitter = splitter;
      this.state = 2;
      this.start = 0;
      this.delimiterConfig = (Trimmer) delimiter.trimmer;
      this.limit = delimiter.limit;
      this.input = input;
   }

   @Override
   public final boolean hasNext() {
      int currentState = this.state;
      // A search that threw leaves state 4 in place, so every later call fails here.
      if (currentState == 4) {
         throw new IllegalStateException();
      }
      int ordinal = IntEnums.ordinal(currentState);
      boolean found = true;
      if (ordinal != 0) {
         if (ordinal != 2) {
            // Computing the next element: guards against re-entrance while searching.
            this.state = 4;
            int startPos = this.start;
            String value;
            while (true) {
               int endPos = this.start;
               // A start of -1 means the previous piece reached the end of the input, so the
               // iterator moves to the finished state 3.
               if (endPos == -1) {
                  this.state = 3;
                  value = null;
                  break;
               }
               SeparatorMatcher matcher = (SeparatorMatcher) this.splitter.matcher;
               CharSequence text = this.input;
               int length = text.length();
               IndexChecks.checkPositionIndex(endPos, length);
               while (true) {
                  if (endPos >= length) {
                     endPos = -1;
                     break;
                  }
                  if (matcher.matches(text.charAt(endPos))) {
                     break;
                  }
                  endPos++;
               }
               // When no separator is found, the piece runs to the end and start becomes -1;
               // otherwise the next search begins just past the separator.
               if (endPos == -1) {
                  endPos = text.length();
                  this.start = -1;
               } else {
                  this.start = endPos + 1;
               }
               int nextStart = this.start;
               // When start did not move past this piece's start, it is nudged forward one
               // character, or set to -1 once past the end, and the search repeats.
               if (nextStart == startPos) {
                  nextStart++;
                  this.start = nextStart;
                  if (nextStart > text.length()) {
                     this.start = -1;
                  }
                  continue;
               }
               Trimmer trimmer = this.delimiterConfig;
               if (startPos < endPos) {
                  text.charAt(startPos);
                  trimmer.getClass();
               }
               if (endPos > startPos) {
                  text.charAt(endPos - 1);
                  trimmer.getClass();
               }
               int remaining = this.limit;
               // With a limit of 1, the current piece takes the rest of the input and ends the
               // iteration; otherwise the limit counts down. For "a,b,c" split on ',' with limit
               // 2, the pieces are "a" and then "b,c". A limit of 0 or less never reaches 1 by
               // counting down, so it sets no cap.
               if (remaining == 1) {
                  endPos = text.length();
                  this.start = -1;
                  if (endPos > startPos) {
                     text.charAt(endPos - 1);
                     trimmer.getClass();
                  }
               } else {
                  this.limit = remaining - 1;
               }
               value = text.subSequence(startPos, endPos).toString();
               break;
            }
            this.nextValue = value;
            // State 1 marks a buffered piece; state 3 means the input was used up, and hasNext
            // reports false.
            if (this.state != 3) {
               this.state = 1;
            } else {
               found = false;
            }
            return found;
         }
         return false;
      }
      return true;
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         // Returning to state 2 makes the next hasNext search again; clearing the buffer drops its
         // reference to the handed-out string.
         this.state = 2;
         String result = this.nextValue;
         this.nextValue = null;
         return result;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
