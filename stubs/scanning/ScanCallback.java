// Stand-in for budiyev code-scanner's DecodeCallback: told of each code the scanner decodes.
package scanning;

import androidx.annotation.NonNull;

import barcode.ScanResult;

public interface ScanCallback {
    void onDecoded(@NonNull ScanResult result);
}
