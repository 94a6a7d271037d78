package app.text;

public class TextStringsKt extends TextHelper {

   // Returns the part after the last '.', or the whole text if there is none.
   public static String substringAfterLastDot(String text) {
      int lastIndex = text.lastIndexOf('.', text.length() - 1);
      if (lastIndex != -1) {
         // Skip the dot itself: "a.b.c" gives "c", and "a." gives an empty string.
         lastIndex++;
         text = text.substring(lastIndex, text.length());
      }
      return text;
   }

   // Bit 2 of defaultMask means startIndex was not given and defaults to 0.
   public static int indexOf(String text, char ch, int startIndex, int defaultMask) {
      // With bit 2 set, any passed startIndex is ignored.
      return text.indexOf(ch, (defaultMask & 2) != 0 ? 0 : startIndex);
   }
}
