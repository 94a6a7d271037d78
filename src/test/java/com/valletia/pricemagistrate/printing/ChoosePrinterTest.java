package com.valletia.pricemagistrate.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alrilia.printama.ChoosePrinterActivity;
import com.alrilia.printama.DeviceListAdapter;
import com.valletia.pricemagistrate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * The printer library's choice screen: the paired devices, the chosen one remembered, a test page. The app itself
 * has no entry to this screen (its receipts pick a printer from a dialog), so it is started as the library starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosePrinterTest extends PrinterTestBase {

    private static ChoosePrinterActivity open() {
        ChoosePrinterActivity screen = Robolectric.buildActivity(ChoosePrinterActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_printers);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return screen;
    }

    private static RecyclerView list(ChoosePrinterActivity screen) {
        return screen.findViewById(R.id.rv_printers);
    }

    private static String savedPrinter() {
        Context app = ApplicationProvider.getApplicationContext();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("bonded_device", null);
    }

    @Test
    public void theChosenPrinterIsRememberedAndReturned() throws Exception {
        pair("Headset", "BlueTooth Printer");
        ChoosePrinterActivity screen = open();
        assertEquals(2, list(screen).getAdapter().getItemCount());
        // nothing chosen yet: no test print, no save
        assertFalse(screen.testButton.isEnabled());
        assertFalse(screen.saveButton.isEnabled());

        list(screen).getChildAt(1).performClick();
        assertEquals("BlueTooth Printer", screen.c);
        assertTrue(screen.saveButton.isEnabled());
        screen.saveButton.performClick();

        assertEquals("BlueTooth Printer", savedPrinter());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("BlueTooth Printer", shadowOf(screen).getResultIntent().getStringExtra("printama"));

        // opened again, the screen marks the remembered printer and offers its test print
        ChoosePrinterActivity again = open();
        assertEquals("BlueTooth Printer", again.c);
        assertEquals(1, ((DeviceListAdapter) list(again).getAdapter()).selectedPosition);
        assertTrue(again.testButton.isEnabled());
    }

    @Test
    public void theTestPageIsSentToTheChosenPrinterThenItsConnectionCloses() throws Exception {
        pair("BlueTooth Printer");
        ChoosePrinterActivity screen = open();
        list(screen).getChildAt(0).performClick();
        screen.testButton.performClick();

        waitForPrint("Print Test\n");
        String page = printer.text();
        assertTrue(page.startsWith("\u001b!\u0000\u001ba\u0001------------------\n\u001ba\u0001Print Test\n"));
        assertTrue(page.endsWith("\n\n\n\n\u001b!\u0000"));
        assertFalse(printer.closed);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(printer.closed);
    }
}
