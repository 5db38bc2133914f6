/*
 * Runs a print as a Runnable: it prints the printer job of the action's owner, then resets the
 * recorder and repaints; a PrinterException skips both and only prints its stack trace.
 */
package app.graph.view;

import java.awt.print.PrinterException;

/** Prints the action's job in the background, then drops the recorded page and repaints. */
class PrintTask implements Runnable {
  private final PrintAction action;
  private final PrintRecorder recorder;
  private final PrintSupport support;

  PrintTask(PrintAction action, PrintRecorder recorder, PrintSupport support) {
    this.action = action;
    this.recorder = recorder;
    this.support = support;
  }

  public void run() {
    try {
      PrintSupport.getPrinterJob(PrintAction.ownerOf(action)).print();
      recorder.reset();
      support.repaint();
    } catch (PrinterException e) {
      e.printStackTrace();
    }
  }
}
