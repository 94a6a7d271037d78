package app.printing;

import android.os.Handler;

import java.io.IOException;

public final class PrintTestTask implements com.alrilia.printama.d_2.c_2 {
    // Prints a short test page.
    @Override
    public final void a() {
        com.alrilia.printama.b_2 printer = this.printer;
        // With no callback, nothing is written and no delayed step is posted.
        if (callback != null) {
            com.alrilia.printama.d_2 resetConnection = printer.a;
            byte[] resetCommand = com.alrilia.printama.d_2.f;
            try {
                // A failed write is only logged and the next writes still run, so a dropped
                // connection prints nothing but never throws.
                resetConnection.c.write(resetCommand);
            } catch (IOException e) {
                e.printStackTrace();
            }
            printer.a("------------------");
            printer.a("Print Test");
            printer.a("------------------");
            com.alrilia.printama.d_2 feedConnection = printer.a;
            // The same command is written four times in a row, each write guarded on its own.
            byte[] firstFeed = com.alrilia.printama.d_2.d;
            try {
                feedConnection.c.write(firstFeed);
            } catch (IOException e) {
                e.printStackTrace();
            }
            byte[] secondFeed = com.alrilia.printama.d_2.d;
            try {
                feedConnection.c.write(secondFeed);
            } catch (IOException e) {
                e.printStackTrace();
            }
            byte[] thirdFeed = com.alrilia.printama.d_2.d;
            try {
                feedConnection.c.write(thirdFeed);
            } catch (IOException e) {
                e.printStackTrace();
            }
            byte[] fourthFeed = com.alrilia.printama.d_2.d;
            try {
                feedConnection.c.write(fourthFeed);
            } catch (IOException e) {
                e.printStackTrace();
            }
            com.alrilia.printama.d_2 finalConnection = printer.a;
            // The command sent at the start is sent again at the end.
            byte[] finalReset = com.alrilia.printama.d_2.f;
            try {
                finalConnection.c.write(finalReset);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The step runs 2000 ms later.
            new Handler().postDelayed(new androidx.activity.b_2(3, printer.a), 2000L);
        }
    }

    public PrintTestTask(com.alrilia.printama.b_2 printer, ResultMapper callback) {
        this.printer = printer;
        this.callback = callback;
    }

    public final com.alrilia.printama.b_2 printer;
    public final com.alrilia.printama.b_2.b_3 callback;
}
