/*
 * Holds one frame's raw image bytes with its width, height and top/left offset, and rejects
 * buffers too small for the stated resolution.
 */
package app.frame;

import android.graphics.Rect;

public final class FrameData {

   public Rect framingRect;

   public com.journeyapps.barcodescanner.RawImageData source;

   public int left;
   public int top;
   public boolean cropped;

   public FrameData( byte[] bytes, int width, int height, int top, int left ) {
      this.source = new com.journeyapps.barcodescanner.RawImageData(bytes, width, height);
      this.left = left;
      this.top = top;
      // Each pixel needs at least one byte, so a 640x480 frame needs 307200 bytes; longer buffers
      // pass.
      if (width * height > bytes.length)
         throw new IllegalArgumentException("Image data does not match the resolution. " + width + "x" + height + " > " + bytes.length);
   }
}
