// Stand-in for budiyev code-scanner's decoder wrapper: holds the running decoder while the scanner is set up.
package scanning;

import com.budiyev.android.codescanner.Decoder;

public final class DecoderHolder {
    public final Decoder decoder;

    public DecoderHolder(Decoder decoder) {
        this.decoder = decoder;
    }
}
