// Stand-in for the Play services Task API: the stand-in's tasks are complete when handed out, so there is nothing to cancel.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    public void cancel() {
    }
}
