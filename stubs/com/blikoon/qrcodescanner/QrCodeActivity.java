// Stand-in for QRCodeScanner's QrCodeActivity (com.github.blikoon:QRCodeScanner, a jitpack
// artifact that is not served; the real one reads QR codes from the camera). There is no camera
// here: the scanned text comes with the starting intent, in the extra EXTRA_SCANNED_TEXT (put
// there by whoever stands for the camera, e.g. a test). The activity returns it as its result,
// RESULT_OK with the text under "com.blikoon.qrcodescanner.got_qr_scan_relult"; with nothing
// scanned it returns RESULT_CANCELED and no data, as when the user backs out.
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class QrCodeActivity extends Activity {
    /** Extra of the starting intent: the text the camera would have read. */
    public static final String EXTRA_SCANNED_TEXT = "com.blikoon.qrcodescanner.scanned_text";
    /** Extra of the result intent: the scanned text (the key keeps the library's spelling). */
    public static final String EXTRA_RESULT = "com.blikoon.qrcodescanner.got_qr_scan_relult";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_SCANNED_TEXT);
        if (scanned != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT, scanned);
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
